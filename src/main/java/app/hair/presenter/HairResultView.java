/*
 * Receives the local hair list and its page from LocalHairPresenter.
 */
package app.hair.presenter;

import app.base.BaseView;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

public interface HairResultView extends BaseView {
    void showHair(List<TryHair> list, int page);
}
