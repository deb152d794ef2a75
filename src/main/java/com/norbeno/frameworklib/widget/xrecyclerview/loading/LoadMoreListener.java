/*
 * A callback for when more items should load; it receives the XRecyclerView that asked for them.
 */
package com.norbeno.frameworklib.widget.xrecyclerview.loading;

import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;

public interface LoadMoreListener {
    void onLoadMore(XRecyclerView xRecyclerView);

}
