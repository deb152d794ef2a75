/*
 * The contract for a load-more footer: it takes its view, reports its height and shows a given
 * LoadingState.
 */
package com.norbeno.frameworklib.widget.xrecyclerview.loading;

import android.view.View;

public abstract class LoadMoreFooter {
	public abstract void setFooterView(View loadingMoreView);
	public abstract int getFooterHeight();
	public abstract void setState(LoadingState state);
}
