package mvp.mine;

import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;

import java.util.HashMap;
import java.util.Map;

import app.base.BasePresenter;
import app.net.ApiClient;
import e.b.c.f_2;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void login(String openid, String nickname, String image) {
        System.out.println(">>>>openId ; " + openid);
        Map<String, Object> params = new HashMap<>();
        // Empty credentials are always sent. Login relies on openId and the profile fields.
        params.put("username", "");
        params.put("userpwd", "");
        // Null arguments are left out of the JSON instead of being sent as null.
        if (openid != null) {
            params.put("openId", openid);
        }

        if (nickname != null) {
            params.put("nickname", nickname);
        }

        if (image != null) {
            params.put("avatar", image);
        }

        String json = new f_2().a(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiClient.getService().login(body)
                .b(f.a.v.a.b())
                .a(f.a.n.b.a.a())
                .a(new com.zhpan.idea.net.common.b<UserInfo>() {
                    @Override
                    public void a(int code, String msg) {
                        super.a(code, msg);
                        if (getView() != null) {
                            getView().onLoginError(code, msg);
                        }
                    }

                    @Override
                    public void a(UserInfo value) {
                        // If the view is already detached, the user is not saved at all.
                        if (value != null && getView() != null) {
                            // The openId from the request is set before saving, so the stored user
                            // carries it.
                            value.setOpenId(openid);
                            UserManager.getInstance().saveUserInfo(value);
                            getView().onLoginSuccess(value);
                        }
                    }
                });
    }
}
