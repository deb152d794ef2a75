/*
 * Loads the hairstyles of one named type and gender through HairRepository.queryHairByType and
 * passes them to the HairPageView. Success and failure both end with hideLoading, and a failure
 * also shows its message as a long toast. Nothing happens when getView() returns null.
 */
package app.hair.presenter;

import app.base.BasePresenter;

import app.hair.data.HairRepository;

import callback.ResultCallback;

import isay.bmoblib.appmm.hair.TryHair;

import app.util.ToastUtils;

import java.util.List;

public class HairPagePresenter extends BasePresenter<HairPageView> {
    public HairPagePresenter(HairPageView view) {
        super(view);
    }

    public void loadHairPage(String type, int gender) {
        HairRepository.queryHairByType(type, gender, new ResultCallback<List<TryHair>>() {
            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    ToastUtils.showLong(message);
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(List<TryHair> list) {
                if (getView() != null) {
                    // The query takes no page, so the list is always reported as page 0.
                    getView().showHairPage(list, 0);
                    getView().hideLoading();
                }
            }
        });
    }
}
