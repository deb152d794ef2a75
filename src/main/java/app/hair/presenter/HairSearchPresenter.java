/*
 * Runs a paged hair search through HairRepository.queryHair and hands the list, with the requested
 * page, to the HairListView. A failure shows its message as a long toast. Both outcomes end with
 * hideLoading, and nothing happens when getView() returns null.
 */
package app.hair.presenter;

import app.base.BasePresenter;

import app.hair.data.HairRepository;

import callback.ResultCallback;

import isay.bmoblib.appmm.hair.TryHair;

import app.util.ToastUtils;

import java.util.List;

public class HairSearchPresenter extends BasePresenter<HairListView> {
    public HairSearchPresenter(HairListView view) {
        super(view);
    }

    public void searchHair(int gender, String searchKey, int page) {
        // The gender value fills queryHair's type parameter.
        HairRepository.queryHair(gender, searchKey, page, new ResultCallback<List<TryHair>>() {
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
                    getView().showHair(list, page);
                    getView().hideLoading();
                }
            }
        });
    }
}
