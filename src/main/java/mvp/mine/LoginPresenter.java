/*
 * Registers or logs in a user by posting a JSON body to the register endpoint, then stores the
 * returned UserInfo in UserManager and notifies LoginView. Username and password are always sent
 * as empty strings, while openId, nickname and avatar are included only when non-null. The request
 * runs on the IO scheduler and its callbacks run on the main thread.
 */
package mvp.mine;

import com.zhpan.idea.net.common.DefaultObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;

import java.util.HashMap;
import java.util.Map;

import app.base.BasePresenter;
import app.net.ApiClient;
import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void login(String openid, String nickname, String image) {
        System.out.println(">>>>openId ; " + openid);
        // Keys left out of the map are absent from the JSON rather than sent as null; a null
        // image, for example, yields a body with no "avatar" field.
        Map<String, Object> params = new HashMap<>();
        params.put("username", "");
        params.put("userpwd", "");
        if (openid != null) {
            params.put("openId", openid);
        }

        if (nickname != null) {
            params.put("nickname", nickname);
        }

        if (image != null) {
            params.put("avatar", image);
        }

        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiClient.getService().register(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserInfo>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() != null) {
                            getView().onLoginError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(UserInfo value) {
                        // Saving happens only when both the result and the view are non-null; if
                        // the screen detached first, nothing is stored.
                        if (value != null && getView() != null) {
                            // The openId passed to login is written onto the returned user before
                            // saving, so the stored record carries it whatever the response held.
                            value.setOpenId(openid);
                            UserManager.getInstance().saveUserInfo(value);
                            getView().onLoginSuccess(value);
                        }
                    }
                });
    }
}
