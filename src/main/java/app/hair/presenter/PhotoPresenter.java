/*
 * Loads the photos of one hairstyle id, page by page, for a PhotoView. Page 0 first shows any
 * photos already in the GreenDao store. Later pages always go to TryHairHelper.queryPhoto with a
 * callback that shows the result and calls hideLoading.
 */
package app.hair.presenter;

import app.base.BasePresenter;

import app.util.cache.CacheFlags;

import callback.ResultCallback;

import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.Photos;
import isay.bmoblib.appmm.hair.TryHairHelper;

import app.util.ToastUtils;

import java.util.List;

public class PhotoPresenter extends BasePresenter<PhotoView> {
    public PhotoPresenter(PhotoView view) {
        super(view);
    }

    public void loadPhotos(final int id, final int page) {

        if (page == 0) {
            List<Photos> photos = GreenDaoHelper.getInstance().getHairPhotos(id);
            if (photos != null && photos.size() > 0) {
                if (getView() != null) {
                    getView().showPhotos(photos, page);
                    getView().hideLoading();
                }
            }
            // When local photos exist and the PHOTO flag for this id is set, this test fails and
            // the callback query below runs too, so page 0 is shown twice. With no local photos,
            // only the network result is shown.
            if (photos != null && photos.size() > 0 && !CacheFlags.isCached(CacheFlags.CacheKey.PHOTO, id)) {
                // Local photos are already shown; query without a callback
                TryHairHelper.queryPhoto(id, page, null);
                return;
            }
        }

        TryHairHelper.queryPhoto(id, page, new ResultCallback<List<Photos>>() {
            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    ToastUtils.showLong(message);
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(List<Photos> list) {
                if (getView() != null) {
                    getView().showPhotos(list, page);
                    getView().hideLoading();
                }
            }
        });
    }
}
