package mvp.mine;

import com.norbeno.frameworklib.user.UserInfo;

import app.base.BaseView;

/**
 * Callbacks for LoginPresenter.login: the saved user on success, or the code and message on
 * failure.
 */
public interface LoginView extends BaseView {

    void onLoginSuccess(UserInfo userInfo);

    void onLoginError(int code, String msg);
}
