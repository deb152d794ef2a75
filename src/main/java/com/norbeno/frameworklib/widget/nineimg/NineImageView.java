/*
 * Shows a list of image URLs as a grid inside a RecyclerView and passes taps on an image to an
 * optional listener. The adapter, grid layout and spacing are created once, on the first call to
 * setData with non-empty data; later calls only change the adapter's data. Until then, getCount
 * returns 0 and getData returns null.
 */
package com.norbeno.frameworklib.widget.nineimg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.decoration.GridSpacingItemDecoration;

import java.util.List;

/**
 * 描述： 九宫格图片类
 */
public class NineImageView extends LinearLayout {
    private NineImageAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Read only when the adapter is first built, so it must be set before the first non-empty
     * setData to take effect.
     */
    private boolean fixSize = true;

    public void setFixSize(boolean fixSize) {
        this.fixSize = fixSize;
    }

    public NineImageView(Context context) {
        this(context, null);
    }

    public NineImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(getContext(), R.layout.view_nine_img, this);
        recyclerView = findViewById(R.id.iv_nine_recycle_view);

    }

    private void updateImages(List<String> data, boolean append) {

        // Null or empty data before the first build leaves the view unchanged, with no adapter.
        if (adapter == null && data != null && data.size() > 0) {
            adapter = new NineImageAdapter(getContext());
            // With fixSize the grid always has 3 columns; otherwise it shrinks to the image count,
            // capped at 3. For example, 2 images give 2 columns and 5 give 3, and the count stays
            // fixed afterwards.
            int spanCount = fixSize ? 3 : (data.size() < 3 ? data.size() : 3);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(gridLayoutManager);
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(30, 30, spanCount);
            recyclerView.addItemDecoration(decoration);
            recyclerView.setAdapter(adapter);

            // Reads listener at tap time, so setListener works whether it is called before or
            // after the adapter exists.
            adapter.setOnItemClickListener(new NineImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String imageUrl) {
                    if (listener != null) {
                        listener.onImageClick(imageUrl);
                    }
                }
            });
        }

        if (adapter != null) {
            // append chooses between adding to the adapter's list and replacing it; setData always
            // passes false and so replaces.
            if (append) {
                adapter.addData(data);
            } else {
                adapter.setData(data);
            }
            // Redraws the whole grid, because both data paths may change any number of items.
            adapter.notifyDataSetChanged();
        }

    }

    public int getCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public List<String> getData() {
        if (adapter != null) {
            return adapter.getData();
        }
        return null;
    }

    public void setData(List<String> data) {
        updateImages(data, false);
    }

    private OnImageClickListener listener;

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击图片回调
     */
    public interface OnImageClickListener {
        void onImageClick(String url);
    }
}
