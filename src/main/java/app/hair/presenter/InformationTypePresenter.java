/*
 * Loads the information category list for an InformationTypeView, preferring the GreenDao copy
 * when the INFORMATION_TYPE flag is set or the device is offline. It shares that flag and store
 * with HomePresenter.loadInformationTypes, so a load by either one marks the cache for both.
 */
package app.hair.presenter;

import app.base.BasePresenter;

import app.util.cache.CacheFlags;

import callback.ResultCallback;

import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.InformationType;
import isay.bmoblib.appmm.hair.TryHairHelper;

import app.util.ToastUtils;
import network.NetworkUtils;

import java.util.List;

public class InformationTypePresenter extends BasePresenter<InformationTypeView> {
    public InformationTypePresenter(InformationTypeView view) {
        super(view);
    }

    public void loadInformationTypes() {

        if (CacheFlags.isCached(CacheFlags.CacheKey.INFORMATION_TYPE) || !NetworkUtils.isConnected()) {
            List<InformationType> information = GreenDaoHelper.getInstance().getInformationsType();
            // An empty copy falls through to the network query, even when offline.
            if (information != null && information.size() > 0) {
                if (getView() != null) {
                    getView().showInformationTypes(information);
                }
                return;
            }
        }

        TryHairHelper.queryInformationType(new ResultCallback<List<InformationType>>() {
            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    ToastUtils.showLong(message);
                }
            }

            @Override
            public void onSuccess(List<InformationType> list) {
                if (getView() != null) {
                    getView().showInformationTypes(list);
                    // The flag and store are written only while a view is attached. A failure
                    // leaves both untouched.
                    CacheFlags.markCached(CacheFlags.CacheKey.INFORMATION_TYPE);
                    GreenDaoHelper.getInstance().saveInformationsType(list);
                }
            }
        });
    }
}
