/*
 * Receives InformationPresenter's items, with the uid passed as the page argument, then a
 * hideLoading call.
 */
package app.hair.presenter;

import app.base.BaseView;

import isay.bmoblib.appmm.hair.Information;

import java.util.List;

public interface InformationView extends BaseView {
    void showInformation(List<Information> list, int page);

    void hideLoading();
}
