/*
 * Wraps any adapter in a ConcatAdapter followed by a private FooterAdapter that holds zero or one
 * footer view, so positions past the item adapter's count belong to the footer. Each child gets
 * click and long-click listeners as it attaches, except the footer, and these report its adapter
 * position. For a GridLayoutManager, a span-size lookup gives the footer the full row and passes
 * item positions to the caller's lookup, with a default of 1. The lookup is reapplied whenever the
 * adapter, layout manager or caller lookup changes.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView with an item click listener, one footer view after the items (full width in grids) and a span
 * size lookup that leaves the footer its full row.
 */
public class XRecyclerView extends RecyclerView {
    private OnItemClickListener onItemClickListener;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    /**
     * The caller's adapter, kept so its item count separates item positions from the footer's.
     */
    private Adapter<?> itemAdapter;
    /**
     * Created on first need by setAdapter or setFooterView and then reused, so a footer set before
     * the adapter survives.
     */
    private FooterAdapter footerAdapter;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The footer gets no item click handling.
                if (footerAdapter != null && view == footerAdapter.footerView) {
                    return;
                }
                view.setOnClickListener(v -> {
                    // The item adapter comes first in the ConcatAdapter, so this position equals
                    // the item's own position; NO_POSITION is skipped.
                    int position = getChildAdapterPosition(v);
                    if (onItemClickListener != null && position != NO_POSITION) {
                        onItemClickListener.onItemClick(v, position);
                    }
                });
                view.setOnLongClickListener(v -> {
                    int position = getChildAdapterPosition(v);
                    // Returns false when there is no listener or no position, so the long click is
                    // not consumed.
                    return onItemClickListener != null && position != NO_POSITION
                            && onItemClickListener.onItemLongClick(v, position);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        itemAdapter = adapter;
        if (footerAdapter == null) {
            footerAdapter = new FooterAdapter();
        }
        // A null adapter removes the footer as well.
        super.setAdapter(adapter == null ? null : new ConcatAdapter(adapter, footerAdapter));
        applySpanSizeLookup();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // A grid set after the adapter still gets the footer span rule.
        applySpanSizeLookup();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setFooterView(View footerView) {
        if (footerAdapter == null) {
            footerAdapter = new FooterAdapter();
        }
        footerAdapter.footerView = footerView;
        // A null view makes getItemCount 0, which removes the footer.
        footerAdapter.notifyDataSetChanged();
    }

    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
        this.spanSizeLookup = lookup;
        applySpanSizeLookup();
    }

    private void applySpanSizeLookup() {
        if (!(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 3 spans and 10 items, position 10 (the footer) takes 3 spans, and positions
                // 0..9 use the caller's lookup, or 1.
                if (itemAdapter == null || position >= itemAdapter.getItemCount()) {
                    return grid.getSpanCount();
                }
                return spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(position);
            }
        });
    }

    /** Long-click and swipe-menu callbacks of a list. */
    public interface SwipeMenuCallback {
    }

    /**
     * Extends the empty SwipeMenuCallback, so these two methods are all an implementer must
     * provide.
     */
    public interface OnItemClickListener extends SwipeMenuCallback {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }

    /** Holds the footer as the single item after the list's own items. */
    private class FooterAdapter extends Adapter<ViewHolder> {
        private View footerView;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // StaggeredGridLayoutManager has no span lookup, so the footer's own layout params
            // mark it full span; other managers keep the view's params.
            if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setFullSpan(true);
                footerView.setLayoutParams(params);
            }
            // ViewHolder is abstract, hence the anonymous subclass; the same footer view object is
            // reused.
            return new ViewHolder(footerView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return footerView == null ? 0 : 1;
        }
    }
}
