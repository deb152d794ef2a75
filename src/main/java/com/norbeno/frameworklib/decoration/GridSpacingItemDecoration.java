/*
 * Adds spacing between grid cells by setting each child's offsets from its column and its adapter
 * position.
 */
package com.norbeno.frameworklib.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps between the cells of a grid: verticalSpacing between rows, horizontalSpacing between columns, none at
 * the outer edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpacing;
    private final int horizontalSpacing;
    private final int spanCount;

    public GridSpacingItemDecoration(int verticalSpacing, int horizontalSpacing, int spanCount) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Uses the position modulo spanCount when the layout params give no span index.
        int column = position % spanCount;
        if (lp instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        // Splits horizontalSpacing so that the gap between two neighbouring cells adds up to
        // horizontalSpacing. For example, with spacing 30 and 3 columns, column 0 gets left 0 and
        // right 20, column 1 gets 10 and 10, and column 2 gets 20 and 0.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Items whose position is below spanCount count as the first row and get no top gap.
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
}
