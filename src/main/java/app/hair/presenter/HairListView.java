/*
 * View fed by HairSearchPresenter with a hair list and its page, then hideLoading.
 */
package app.hair.presenter;

import app.base.BaseView;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

public interface HairListView extends BaseView {
    void showHair(List<TryHair> list, int page);

    void hideLoading();
}
