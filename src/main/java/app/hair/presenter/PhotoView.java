/*
 * Receives one page of a hairstyle's photos from PhotoPresenter, then a hideLoading call.
 */
package app.hair.presenter;

import app.base.BaseView;

import isay.bmoblib.appmm.hair.Photos;

import java.util.List;

public interface PhotoView extends BaseView {
    void showPhotos(List<Photos> list, int page);

    void hideLoading();
}
