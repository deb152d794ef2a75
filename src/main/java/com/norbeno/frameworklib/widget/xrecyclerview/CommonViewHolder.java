/*
 * Wraps one row view and caches child lookups by id, so findView searches the view tree only the
 * first time an id is found; setText returns the holder so calls can be chained.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    private SparseArray<View> views;

    public CommonViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        views = new SparseArray<>();
    }

    public ImageView getImageView(int resId) {
        return (ImageView) findView(resId);
    }

    public CommonViewHolder setText(int resId, CharSequence text) {
        ((TextView) findView(resId)).setText(text);
        return this;
    }

    public <T extends View> T findView(int resId) {
        View view = views.get(resId);
        if (view == null) {
            view = rootView.findViewById(resId);
            // A missing id stores null, which the next get treats as a miss, so absent ids are
            // searched again on each call.
            views.put(resId, view);
        }
        // The cast is unchecked, so a wrong expected type fails with ClassCastException where the
        // result is used.
        return (T) view;
    }

}
