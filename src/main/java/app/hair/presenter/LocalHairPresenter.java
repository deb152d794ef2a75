package app.hair.presenter;

import app.base.BasePresenter;

import com.norbeno.ydhairpaint.ui.activity.HairListActivity;

import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

public class LocalHairPresenter extends BasePresenter<HairResultView> {

    public LocalHairPresenter(HairResultView view) {
        super(view);
    }

    public void loadLocalHair(int page, String search) {
        // Gender comes from the static HairListActivity.isFemale: 0 when it is true, 1 otherwise.
        // The store is read synchronously.
        int gender = HairListActivity.isFemale ? 0 : 1;
        List<TryHair> tryHairList = GreenDaoHelper.getInstance().getHairByWhere(-1, gender, search, page);
        if (getView() != null) {
            getView().showHair(tryHairList, page);
        }
    }
}
