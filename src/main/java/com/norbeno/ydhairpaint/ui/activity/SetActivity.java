/*
 * Settings screen that shows the user's avatar and nickname, a login/logout entry, and links that
 * open the user agreement and privacy policy in WebViewActivity. onResume reloads the avatar, the
 * nickname and the entry's label from UserManager every time the screen is shown, so coming back
 * from RegisterActivity shows the new login state. Tapping the entry logs out and posts an
 * EventBus message when the user is logged in; otherwise it only opens registration.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.util.ToastUtils;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import app.vip.pricing.AgreementUrls;

import com.gyf.immersionbar.ImmersionBar;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.rq.activity.RegisterActivity;

import org.greenrobot.eventbus.EventBus;

public class SetActivity extends BaseActivity implements View.OnClickListener {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SetActivity.class);
        activity.startActivity(intent);
    }

    private TextView logoutView;
    private ImageView avatarView;
    private TextView nickNameView;

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_set;
    }

    @Override
    protected void initView() {
        logoutView = findViewById(R.id.tv_login_out);
        logoutView.setOnClickListener(this);
        avatarView = findViewById(R.id.iv_avatar);
        nickNameView = findViewById(R.id.tv_nick_name);
        findViewById(R.id.tv_private).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        // When verifyEnabled is off, the login/logout entry is hidden, so its click case
        // cannot be reached.
        if (!AgreementUrls.verifyEnabled){
            logoutView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initStatusBar() {
        // ImmersionBar switches the status-bar text and icons to the dark style for this screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_out:
                // When logged in, it calls logout, opens RegisterActivity, shows a toast, and
                // posts an EventMessage with code 101 on the default EventBus for any subscriber.
                // When logged out, the same entry only opens RegisterActivity.
                if (UserManager.getInstance().isLogin()){
                    UserManager.getInstance().logout();
                    RegisterActivity.start(this);
                    ToastUtils.showShort("\u5df2\u9000\u51fa\u767b\u5f55");
                    EventBus.getDefault().post(new EventMessage<Object>(101));
                }else{
                    RegisterActivity.start(this);
                }
                break;
            case R.id.tv_agreement:
                // Both links take their URL from AgreementUrls and their page title from string
                // resources.
                WebViewActivity.start(this, AgreementUrls.getAgreementUrl(), getString(R.string.str_user_agreement));
                break;
            case R.id.tv_private:
                WebViewActivity.start(this, AgreementUrls.getPrivacyUrl(), getString(R.string.str_private_policy));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume rather than once in initView, so an avatar or login change
        // made on another screen shows when the user returns; the logo resource is passed to
        // GlideUtils along with the avatar URL.
        GlideUtils.load(UserManager.getInstance().getAvatarUrl(), avatarView,R.mipmap.ic_logo);
        String nickName = UserManager.getInstance().getNickName();
        // An empty or null nickname shows the app name instead.
        if (TextUtils.isEmpty(nickName)) {
            nickNameView.setText(getString(R.string.app_name));
        } else {
            nickNameView.setText(nickName);
        }
        // The label follows the login state, matching the two branches that onClick takes for this
        // entry.
        if (UserManager.getInstance().isLogin()){
            logoutView.setText("\u9000\u51fa\u767b\u5f55");
        }else{
            logoutView.setText("\u53bb\u767b\u5f55");
        }
    }
}
