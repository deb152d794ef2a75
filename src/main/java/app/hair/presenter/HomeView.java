/*
 * Receives the information categories and the recommended hairstyles from HomePresenter, each in
 * its own call.
 */
package app.hair.presenter;

import app.base.BaseView;

import isay.bmoblib.appmm.hair.InformationType;
import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

public interface HomeView extends BaseView {
    void showHomeTypes(List<InformationType> list);

    void showRecommendHair(List<TryHair> list);
}
