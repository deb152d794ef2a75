/*
 * Settings screen that shows the current user's avatar and nickname. It has entries for login or
 * logout, the account-cancel action, the privacy and agreement pages, and the privacy settings
 * screen. init wires every entry to onClick, and onResume rereads UserManager each time the screen
 * returns, so the avatar, name and login button label follow any login change made on
 * RegisterActivity. Both logout paths post the same EventBus message code after calling
 * UserManager.logout.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.ydhairpaint.R;
import com.torrilia.regularlib.ui.PrivateActivity;

import org.greenrobot.eventbus.EventBus;

import app.base.BasePresenter;
import app.base.BaseActivity;
import app.time.ServerTime;
import app.util.ToastUtils;
import app.vip.pricing.AgreementUrls;

public class SetActivity extends BaseActivity implements View.OnClickListener {

  private ImageView avatarView;
  private TextView nickNameView;
  private TextView loginOutButton;

  public static void start(Activity activity) {
    Intent intent = new Intent(activity, SetActivity.class);
    activity.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.h_activity_set;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void init() {
    // The login button is kept in a field because onResume relabels it.
    loginOutButton = findViewById(R.id.tv_login_out);
    loginOutButton.setOnClickListener(this);
    avatarView = findViewById(R.id.iv_avatar);
    nickNameView = findViewById(R.id.tv_nick_name);
    findViewById(R.id.tv_private).setOnClickListener(this);
    findViewById(R.id.tv_agreement).setOnClickListener(this);
    findViewById(R.id.tv_private_set).setOnClickListener(this);
    findViewById(R.id.tv_login_un_register).setOnClickListener(this);
    // With verification disabled the login/logout entry is hidden, so its onClick branch cannot be
    // reached from the screen.
    if (!AgreementUrls.verifyEnabled) {
      loginOutButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    String url;
    boolean isPrivate = false;
    switch (id) {
      // When logged in, this logs out, opens registration, shows a toast and posts the event; when
      // logged out, the same button only opens registration, matching the label onResume sets.
      case R.id.tv_login_out:
        if (UserManager.getInstance().isLogin()) {
          UserManager.getInstance().logout();
          RegisterActivity.start(this);
          ToastUtils.showShort("已退出登录");
          EventBus.getDefault().post(new EventMessage<>(101));
        } else {
          RegisterActivity.start(this);
        }
        break;
      case R.id.tv_login_un_register:
        // Cancelling needs a logged-in user; otherwise the user gets a toast and nothing else
        // happens.
        if (!UserManager.getInstance().isLogin()) {
          ToastUtils.showShort("您未登陆账号");
          return;
        }
        cancelToastOnExit = false;
        cancelAccount();
        break;
      case R.id.tv_private:
        url = AgreementUrls.getPrivacyUrl();
        isPrivate = true;
        WebViewActivity.start(this, url, isPrivate);
        break;
      case R.id.tv_agreement:
        url = AgreementUrls.getAgreementUrl();
        // isPrivate is still false here, so the agreement page opens with the opposite flag to the
        // privacy branch above.
        WebViewActivity.start(this, url, isPrivate);
        break;
      case R.id.tv_private_set:
        PrivateActivity.start(this);
        break;
      default:
        break;
    }
  }

  private void cancelAccount() {
    // Logout happens only after ServerTime.syncTime reports success through onSuccess; no failure
    // callback is overridden here, so a failed sync leaves the user logged in as far as this code
    // goes.
    ServerTime.syncTime(true, new com.zhpan.idea.net.common.DefaultObserver<Long>() {

      @Override
      public void onSuccess(Long aLong) {
        // The callback can arrive after the screen has closed: the removal still logs out, and
        // this guard avoids toasting and starting an activity from a finished one.
        UserManager.getInstance().logout();
        EventBus.getDefault().post(new EventMessage<>(101));
        if (!isFinishing() && !isDestroyed()) {
          ToastUtils.showShort("账号注销成功");
          RegisterActivity.start(SetActivity.this);
        }
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    String icon = UserManager.getInstance().getAvatarUrl();
    GlideUtils.loadImage(this, avatarView, icon, R.mipmap.ic_logo);
    String nickName = UserManager.getInstance().getNickName();
    // An empty or null nickname falls back to the app name.
    if (TextUtils.isEmpty(nickName)) {
      nickNameView.setText(getString(R.string.app_name));
    } else {
      nickNameView.setText(nickName);
    }
    if (UserManager.getInstance().isLogin()) {
      loginOutButton.setText("退出登录");
    } else {
      loginOutButton.setText("去登录");
    }
  }
}
