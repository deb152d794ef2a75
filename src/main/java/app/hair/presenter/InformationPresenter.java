/*
 * Loads information items for a type and uid, shows them, then calls hideLoading. For uid 0 it
 * serves the GreenDao copy for that type when the INFORMATION flag is set or the device is offline
 * and the copy is non-empty. Otherwise it queries TryHairHelper.
 */
package app.hair.presenter;

import app.base.BasePresenter;

import app.util.cache.CacheFlags;

import callback.ResultCallback;

import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.Information;
import isay.bmoblib.appmm.hair.TryHairHelper;

import app.util.ToastUtils;
import network.NetworkUtils;

import java.util.List;

public class InformationPresenter extends BasePresenter<InformationView> {
    public InformationPresenter(InformationView view) {
        super(view);
    }

    public void loadInformation(final String type, final int uid) {
        // Example: uid 5 skips this block and always queries the network, and its results are not
        // saved.
        if (uid == 0 && (CacheFlags.isCached(CacheFlags.CacheKey.INFORMATION) || !NetworkUtils.isConnected())) {
            List<Information> information = GreenDaoHelper.getInstance().getInformations(type);
            if (information != null && information.size() > 0) {
                getView().showInformation(information, uid);
                getView().hideLoading();
                return;
            }
        }

        TryHairHelper.queryInformation(type, uid, new ResultCallback<List<Information>>() {
            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    ToastUtils.showLong(message);
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(List<Information> list) {
                if (getView() != null) {
                    getView().showInformation(list, uid);
                    getView().hideLoading();
                    if (uid == 0) {
                        CacheFlags.markCached(CacheFlags.CacheKey.INFORMATION);
                        // The data is stored per type, but INFORMATION is one shared flag. Once
                        // any type has been cached, every other type is read locally first and
                        // goes to the network only when its own copy is empty.
                        GreenDaoHelper.getInstance().saveInformations(type, list);
                    }
                }
            }
        });
    }
}
