/*
 * An adapter for lists where every row uses the one layout id given at construction and reports
 * view type 0; subclasses supply only bindViewHolder.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.content.Context;

import java.util.List;

public abstract class SingleTypeAdapter<Model> extends BaseRecyclerAdapter<Model> {
    private int layoutId;

    public SingleTypeAdapter(Context context, int layoutId) {
        // Passing null makes the base class start with its own empty list.
        this(context, layoutId, null);
    }

    public SingleTypeAdapter(Context context, int layoutId, List<Model> data) {
        super(context, data);
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutId(int viewType) {
        return layoutId;
    }

    @Override
    public int getItemType(int position, Model model) {
        return 0;
    }
}
