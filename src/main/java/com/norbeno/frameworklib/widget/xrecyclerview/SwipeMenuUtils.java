/*
 * Reports swipe as disabled for every callback, view and position; none of the arguments is read.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.view.View;

public final class SwipeMenuUtils {
    public static boolean isSwipeEnabled(XRecyclerView.SwipeMenuCallback callback, View itemView, int position) {
        return false;
    }
}
