/*
 * Feeds the home screen its information categories and recommended hairstyles. Categories come
 * from the GreenDao copy when the INFORMATION_TYPE flag is set or the device is offline, provided
 * that copy is non-empty. Otherwise they are fetched with TryHairHelper, then stored and flagged.
 * InformationTypePresenter uses the same flag and store, so whichever loads first fills the cache
 * for the other.
 */
package app.hair.presenter;

import app.base.BasePresenter;

import app.hair.data.HairRepository;

import app.util.cache.CacheFlags;

import callback.ResultCallback;

import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.InformationType;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairHelper;

import app.util.ToastUtils;
import network.NetworkUtils;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView view) {
        super(view);
    }

    public void loadInformationTypes() {

        if (CacheFlags.isCached(CacheFlags.CacheKey.INFORMATION_TYPE) || !NetworkUtils.isConnected()) {
            List<InformationType> information = GreenDaoHelper.getInstance().getInformationsType();
            // An empty or missing copy falls through to the network query even when offline, and a
            // failure there only shows a toast.
            if (information != null && information.size() > 0) {
                if (getView() != null) {
                    getView().showHomeTypes(information);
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
                // The flag and the stored copy are written only while getView() is non-null, so a
                // result that arrives with no view attached is not cached.
                if (getView() != null) {
                    getView().showHomeTypes(list);
                    CacheFlags.markCached(CacheFlags.CacheKey.INFORMATION_TYPE);
                    GreenDaoHelper.getInstance().saveInformationsType(list);
                }
            }
        });
    }

    public void loadRecommendHair() {

        HairRepository.queryRecommendHair(new ResultCallback<List<TryHair>>() {
            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    ToastUtils.showLong(message);
                }
            }

            @Override
            public void onSuccess(List<TryHair> list) {
                if (getView() != null) {
                    getView().showRecommendHair(list);
                    // Recommendations are saved and flagged here, but this method does not read
                    // that copy back; it always goes through HairRepository.
                    CacheFlags.markCached(CacheFlags.CacheKey.HAIR_RECOMMEND);
                    GreenDaoHelper.getInstance().saveHairRecommend(list);
                }
            }
        });
    }
}
