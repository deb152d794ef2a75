/*
 * Fetches configuration values from the API for the current user's openId, either one entry by key
 * or the full list. Each request runs on an IO thread and its results arrive on the main thread.
 * Successful results are serialized back to JSON with Gson and passed as a string to
 * ConfigView.onSuccess, so the view receives text, not objects. Failures only show a short toast
 * with the server message.
 */
package mvp.mine;

import com.zhpan.idea.net.common.DefaultObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.bean.ConfigInfo;

import java.util.List;

import app.base.BasePresenter;
import app.net.ApiClient;
import app.util.ToastUtils;
import com.google.gson.Gson;

public class ConfigPresenter extends BasePresenter<ConfigView> {

    public ConfigPresenter(ConfigView view) {
        super(view);
    }


    /**
     * The openId is read from UserManager when the call starts, so it reflects whoever is logged
     * in at that moment.
     */
    public void loadConfig(String key) {
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getService().getParamCode(key, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ConfigInfo>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(ConfigInfo value) {
                        // The view may have detached while the request was in flight; returning
                        // here avoids calling into a screen that is gone.
                        if (getView() == null) {
                            return;
                        }
                        if (value != null) {
                            String json = new Gson().toJson(value);
                            getView().onSuccess(json);
                        } else {
                            // A null body still goes through onSuccess, carrying a fixed text
                            // instead of JSON, so the view can only tell the two apart by content.
                            getView().onSuccess("数据解析错误");
                        }
                    }
                });
    }

    public void loadConfigList() {
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getService().getParamAll(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ConfigInfo>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(List<ConfigInfo> value) {
                        if (getView() == null) {
                            return;
                        }
                        // Same handling as loadConfig; an empty list serializes to "[]" and counts
                        // as success.
                        if (value != null) {
                            String json = new Gson().toJson(value);
                            getView().onSuccess(json);
                        } else {
                            getView().onSuccess("数据解析错误");
                        }

                    }
                });
    }
}
