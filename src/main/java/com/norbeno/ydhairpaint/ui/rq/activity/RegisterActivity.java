/*
 * Builds the login screen in code instead of from a layout and listens on EventBus for third-party
 * login results. A successful WeChat or QQ result becomes a backend login through LoginPresenter.
 * When that succeeds, the screen announces it and closes. QQ's result arrives through
 * onActivityResult and is handed to QqLoginHelper, while WeChat's arrives through WXEntryActivity
 * and the event bus.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.content.Intent;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.login.UserLoginView;
import com.norbeno.frameworklib.login.loginwx.ThirdUserInfo;
import com.norbeno.frameworklib.user.UserInfo;
import com.torrilia.commonlib.wx.loginqq.QqLoginHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseActivity;
import app.util.ToastUtils;
import app.vip.pricing.AgreementUrls;
import mvp.mine.LoginPresenter;
import mvp.mine.LoginView;

/**
 * Login screen: UserLoginView signs in through WeChat or QQ, then the user is registered with the
 * backend and event 100 tells the other screens.
 */
public class RegisterActivity extends BaseActivity<LoginPresenter> implements LoginView {
    /**
     * Created in init and used as the whole content view; it is also the object unregistered from
     * EventBus in onDestroy.
     */
    private UserLoginView loginView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // No layout resource is used: init builds the view in code and passes it to
        // setContentView.
        return 0;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected boolean useEventBus() {
        // Returns true to switch on the base class's EventBus option for this screen, since
        // onLoginEvent depends on receiving messages.
        return true;
    }

    @Override
    protected void init() {
        // The agreement and privacy URLs are static fields on UserLoginView, so they are set first
        // and are already in place when the view is built and initialised.
        UserLoginView.serviceAgreementUrl = AgreementUrls.getAgreementUrl();
        UserLoginView.privacyPolicyUrl = AgreementUrls.getPrivacyUrl();
        loginView = new UserLoginView(this);
        loginView.init(this);
        setContentView(loginView);
    }

    /**
     * Runs on the main thread, so it may show a toast. Code 10001 carries a ThirdUserInfo and
     * starts the backend login; 10002 (error) and 10003 (cancelled) carry a message to show; any
     * other code is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventMessage message) {
        if (message.getCode() == 10001) {
            // A 10001 message must carry a ThirdUserInfo, otherwise this cast throws
            // ClassCastException.
            ThirdUserInfo user = (ThirdUserInfo) message.getData();
            presenter.login(user.getOpenId(), user.getNickName(), user.getAvatarUrl());
        } else if (message.getCode() == 10002 || message.getCode() == 10003) {
            ToastUtils.showShort(String.valueOf(message.getData()));
        }
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        // Event 100 carries no data; it only signals the login to other subscribers before the
        // screen closes.
        EventBus.getDefault().post(new EventMessage<>(100));
        finish();
    }

    @Override
    public void onLoginError(int code, String msg) {
        // On an error the message is shown and the screen stays open.
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ returns its login result as an activity result, so it is forwarded to QqLoginHelper
        // after the base handling.
        QqLoginHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Drops loginView's EventBus subscription before teardown, so it gets no events once this
        // screen is gone.
        EventBus.getDefault().unregister(loginView);
        super.onDestroy();
    }
}
