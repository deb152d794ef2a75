/*
 * Binds each image URL to the item_nine_img layout. GlideUtils loads the URL into iv_nine_img, and
 * the root view gets a click listener that forwards the same URL.
 */
package com.norbeno.frameworklib.widget.nineimg;

import android.content.Context;

import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.CommonViewHolder;
import com.norbeno.frameworklib.widget.xrecyclerview.SingleTypeAdapter;

/**
 * Cells of NineImageView: one image URL each; a tap hands the URL to the listener.
 */
public class NineImageAdapter extends SingleTypeAdapter<String> {
    private OnItemClickListener onItemClickListener;

    public NineImageAdapter(Context context) {
        super(context, R.layout.item_nine_img);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void bindViewHolder(CommonViewHolder holder, String url, int position) {
        GlideUtils.loadImage(holder.getImageView(R.id.iv_nine_img), url);
        // The listener field is read at click time, so a listener set after binding still receives
        // taps; with none set, taps are ignored.
        holder.rootView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(url);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(String imageUrl);
    }
}
