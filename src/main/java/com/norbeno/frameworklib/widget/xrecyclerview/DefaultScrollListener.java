/*
 * A scroll listener that overrides no callback, so it keeps RecyclerView.OnScrollListener's
 * default do-nothing behavior.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

class DefaultScrollListener extends RecyclerView.OnScrollListener {
}
