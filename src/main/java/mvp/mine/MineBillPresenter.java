/*
 * Loads one page of the current user's bills by posting page, page size and openId as JSON, then
 * passes the list or the error to MineBillView. When no openId is stored, the request is skipped
 * and the view is told to show its empty state instead.
 */
package mvp.mine;

import com.zhpan.idea.net.common.DefaultObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.bean.MineBillInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BasePresenter;
import app.net.ApiClient;
import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineBillPresenter extends BasePresenter<MineBillView> {
    public MineBillPresenter(MineBillView view) {
        super(view);
    }

    public void loadBills(int page) {
        String openId = UserManager.getInstance().getOpenId();
        // TextUtils.isEmpty treats both null and "" as missing, so a user without an openId
        // reaches showEmpty without any network call.
        if (!TextUtils.isEmpty(openId)){
            Map<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("pageSize", getPageSize());
            params.put("openId", openId);
            String json = new Gson().toJson(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            ApiClient.getService().getOrderInfo(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<List<MineBillInfo>>() {
                        // super.onFail runs first. The view is checked because it may be detached
                        // before the response arrives.
                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            if (getView() != null) {
                                getView().showError(code, msg);
                            }
                        }

                        @Override
                        public void onSuccess(List<MineBillInfo> value) {
                            // The list is forwarded as received, whether null or empty; how to
                            // show those cases is left to the view.
                            if (getView() != null) {
                                getView().showBills(value);
                            }

                        }
                    });
        }else{
            view.showEmpty();
        }
    }

    /**
     * Ten items per page; loadBills reads this for each request, so a subclass override changes
     * the request size.
     */
    public int getPageSize() {
        return 10;
    }
}
