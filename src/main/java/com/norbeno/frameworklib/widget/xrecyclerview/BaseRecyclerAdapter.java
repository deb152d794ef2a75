/*
 * Holds a list of items and drives a RecyclerView from it, leaving the layout, view type and
 * binding to subclasses through getLayoutId, getItemType and bindViewHolder. Creating a row
 * inflates the layout for its type. When a SwipeMenuProvider supplies a menu view, the row is
 * wrapped in a SwipeMenuLayout, and binding then fills that menu before the row content. Column
 * widths come from an optional SpanSizeProvider: its span size feeds the lookup set on an
 * XRecyclerView at attach time, and its full-span flag is applied to staggered-grid rows each time
 * they attach. setData, addData and clear change the list and refresh every row.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础的 adapter 这在adapter里处理的都是跟类型无关的操作
 */
public abstract class BaseRecyclerAdapter<Model> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list when one is given, so the adapter then reads and edits
     * the caller's own list object; setData, addData and clear all act on it.
     */
    protected List<Model> data = new ArrayList<>();
    protected LayoutInflater inflater;
    protected Context context;

    @Override
    public int getItemCount() {
        return data.size();
    }

    public BaseRecyclerAdapter(Context context, List<Model> data) {
        this.context = context;
        if (data != null) {
            this.data = data;
        }
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemViewType(int position) {
        // For the row at position 0 with model m, the type is whatever getItemType(0, m) returns;
        // onCreateViewHolder later receives that same value as viewType.
        return  getItemType(position,getItem(position));
    }

    public abstract int getItemType(int position, Model model);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Only an XRecyclerView gets a lookup; with any other RecyclerView, span sizes are left to
        // its layout manager.
        if (recyclerView instanceof XRecyclerView) {
            XRecyclerView xrecyclerView = (XRecyclerView) recyclerView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Read once, when the adapter attaches. A non-grid or absent layout manager gives 0,
            // and a layout manager set afterwards is not seen here.
            final int spanCount;
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            } else {
                spanCount = 0;
            }
            xrecyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Without a provider every item spans one column, so a 3-column grid shows
                    // three items per row.
                    if (spanSizeProvider != null) {
                        return spanSizeProvider.getSpanSize(position, getItem(position), spanCount);
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    private SpanSizeProvider<Model> spanSizeProvider;

    public void setSpanSizeProvider(SpanSizeProvider<Model> spanSizeProvider) {
        this.spanSizeProvider = spanSizeProvider;
    }


    /**
     * getSpanSize serves grid layouts through the lookup in onAttachedToRecyclerView, and
     * isFullSpan serves staggered grids in onViewAttachedToWindow.
     */
    public abstract static class SpanSizeProvider<Model> {
        public abstract int getSpanSize(int position, Model model, int spanCount);

        public abstract boolean isFullSpan(int position, Model model);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only rows built with a menu are SwipeMenuLayouts, so rows created before a menu provider
        // was set skip menu binding.
        if (holder.itemView instanceof SwipeMenuLayout) {
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.itemView;
            if (menuProvider != null) {
                menuProvider.bindMenuView(swipeMenuLayout.getMenuView(), getItem(position), position);
            }
        }
        // The cast holds because every holder comes from createViewHolder, whose return type is
        // CommonViewHolder.
        bindViewHolder((CommonViewHolder) holder, getItem(position), position);//将view，与数据绑定
    }

    public Model getItem(int position) {
        // List.get throws IndexOutOfBoundsException for positions outside 0 to getItemCount() - 1.
        return data.get(position);
    }

    public abstract void bindViewHolder(CommonViewHolder holder, Model model, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout params.
        View view = inflater.inflate(getLayoutId(viewType), parent, false);
        // A null menu for a viewType leaves that type's rows plain, so menus can be limited to
        // chosen types.
        if (menuProvider != null) {
            View menuView = menuProvider.createMenuView(context, viewType);
            if (menuView != null) {
                SwipeMenuLayout swipeMenuLayout = new SwipeMenuLayout(context);
                swipeMenuLayout.setContentView(view);
                swipeMenuLayout.setMenuView(menuView);
                view = swipeMenuLayout;
            }
        }
        return createViewHolder(viewType, view);
    }

    private SwipeMenuProvider<Model> menuProvider;

    public void setSwipeMenuProvider(SwipeMenuProvider<Model> menuProvider) {
        this.menuProvider = menuProvider;
    }

    public interface SwipeMenuProvider<Model> {
        View createMenuView(Context context, int viewType);

        void bindMenuView(View menuView, Model model, int position);
    }

    /**
     * Subclasses may override this to return a CommonViewHolder subtype for a given viewType.
     */
    public CommonViewHolder createViewHolder(int viewType, View itemView) {
        return new CommonViewHolder(itemView);
    }



    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int pos = holder.getLayoutPosition();
        // Set on every attach, including to false, because a recycled view keeps the flag from the
        // item it showed before.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            boolean fullSpan = spanSizeProvider != null && spanSizeProvider.isFullSpan(pos, getItem(pos));
            layoutParams.setFullSpan(fullSpan);
        }
    }

    /**
     * 获取布局id
     */

    public abstract int getLayoutId(int viewType);


    /**
     * A null or empty list changes nothing and does not empty the adapter; clear does that.
     */
    public void setData(List<? extends Model> data) {
        if (data != null && data.size() > 0) {
            // Copied first: the caller may pass this adapter's own list, which clear would empty.
            List<Model> items = new ArrayList<>(data);
            this.data.clear();
            this.data.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    public void addData(List<? extends Model> data) {
        if (data != null && data.size() > 0) {
            // Appends after the existing items but still notifies a full data change, so every row
            // rebinds.
            this.data.addAll(data);
            this.notifyDataSetChanged();
        }
    }

    public void clear() {
        data.clear();
        this.notifyDataSetChanged();
    }

    public List<Model> getData() {
        // Returns the live list, so edits made through it show only after a notify call.
        return data;
    }
}
