/*
 * Receives HairPagePresenter's hair list as page 0, then a hideLoading call.
 */
package app.hair.presenter;

import app.base.BaseView;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

public interface HairPageView extends BaseView {
    void showHairPage(List<TryHair> list, int page);

    void hideLoading();
}
