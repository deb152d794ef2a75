/*
 * Shows the login screen with WeChat and QQ buttons, an agreement toggle and links to the service
 * agreement and privacy policy, and drives both third-party logins. After construction, init must
 * be called with the host Activity: it inflates the layout into this view, wires each clickable
 * child to onClick and registers the view with EventBus. Clicks start WeChat login through
 * WxLoginHelper or QQ login through QqLoginHelper. Both paths report on EventBus: code 10001
 * carries a ThirdUserInfo, 10002 a login-error string and 10003 a cancel string. A successful
 * login stores its channel in SpUtils, so the next init can place a badge over that channel's
 * icon.
 */
package com.norbeno.frameworklib.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.login.loginwx.ThirdUserInfo;
import com.norbeno.frameworklib.login.loginwx.WxLoginHelper;
import com.norbeno.frameworklib.login.qq.QQLoginResult;
import com.norbeno.frameworklib.login.qq.QQUserInfo;
import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.torrilia.commonlib.wx.loginqq.QqLoginHelper;
import com.torrilia.commonlib.wx.utils.IsInstallThird;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtils;
import app.util.sp.SpUtils;

/**
 * 描述： 用户登录身份选择界面
 */
public class UserLoginView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Host Activity kept from init and handed to WebViewActivity and the QQ SDK calls, so it is
     * null until init runs.
     */
    private Activity activity;
    TextView agreementText;
    /**
     * Gates both login buttons: when false, a tap only shows the agreement tip. It starts true,
     * and it is the value saveAgreementState persists.
     */
    private boolean agreed = true;

    /**
     * Static so the host can set the page addresses before the view is shown; they are read at
     * click time, so a later change applies from the next tap.
     */
    public static String serviceAgreementUrl = "";
    public static String privacyPolicyUrl = "";

    public UserLoginView(Context context) {
        this(context, null);
    }

    public UserLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Writes agreed under the same key that init reads back to set the initial agreement state.
     */
    public void saveAgreementState() {
        SpUtils.put("sp_user_agreement", agreed);
    }

    /**
     * Must run once after construction and before any click, since it sets activity and inflates
     * the layout; a second call would register the same subscriber again, which EventBus rejects
     * with an exception.
     */
    public void init(Activity activity) {
        this.activity = activity;
        EventBus.getDefault().register(this);
        /**获取上一次登陆的渠道*/
        String lastChannel = SpUtils.getString("sp_last_login_channel", "");
        /**是否存在上次登陆渠道的情况*/
        boolean hasLastChannel = true;
        // An empty or missing stored channel means no earlier successful login, so the badge is
        // left as the layout defines it.
        if (TextUtils.isEmpty(lastChannel)) {
            hasLastChannel = false;
        }
        int layoutId = com.norbeno.frameworklib.R.layout.layout_login;
        // attachToRoot is true, so the inflated children become children of this view, and the
        // findViewById calls below search them.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        /**登录界面（背景点击登陆事件）*/
        view.findViewById(com.norbeno.frameworklib.R.id.lay_login_view).setOnClickListener(this);
        /**微信登录*/
        view.findViewById(com.norbeno.frameworklib.R.id.iv_login_wechat).setOnClickListener(this);
        /**QQ登录*/
        view.findViewById(com.norbeno.frameworklib.R.id.iv_login_qq).setOnClickListener(this);
        /**协议*/
        agreementText = view.findViewById(com.norbeno.frameworklib.R.id.tv_login_agreement);
        agreementText.setOnClickListener(this);
        /**服务协议H5*/
        TextView mServiceAgreement = view.findViewById(com.norbeno.frameworklib.R.id.tv_login_agreement_h5);
        mServiceAgreement.setOnClickListener(this);

        /**隐私政策H5*/
        TextView mPrivacyPolicy = view.findViewById(com.norbeno.frameworklib.R.id.tv_login_private_policy_h5);
        mPrivacyPolicy.setOnClickListener(this);

        /**添加下划线*/
        mServiceAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces all of the paint's flags, including anti-aliasing, which is why
        // anti-aliasing is switched back on right after each underline.
        mServiceAgreement.getPaint().setAntiAlias(true);//抗锯齿
        mPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mPrivacyPolicy.getPaint().setAntiAlias(true);//抗锯齿

        /**初始化协议状态*/
        updateAgreement(SpUtils.getBoolean("sp_user_agreement", false));
        if (hasLastChannel) {
            alignLastChannelIcon(view, lastChannel);
        }
    }

    //微信授权成功后，用返回的code获取微信用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage message) {
        // Every EventMessage posted on the default bus arrives here on the main thread, so
        // unrelated messages must fall through untouched.
        if (message == null) {
            return;
        }
        // Only code 1 is handled; the string form of its data is taken as the WeChat authorization
        // code, which WxLoginHelper exchanges for a token and then a profile.
        if (message.getCode() == 1) {
            WxLoginHelper.getInstance().obtainWxUserInfo(message.getData().toString());
        }
    }

    private void updateAgreement(boolean isAgreement) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // QQ checks only the agreement; no install check runs before the QQ SDK is called.
        if (id == com.norbeno.frameworklib.R.id.iv_login_qq) {
            if (agreed) {
                startQQLogin();
            } else {
                ToastUtils.showShort(getContext().getString(com.norbeno.frameworklib.R.string.str_agreement_select_tips));
            }
        } else if (id == com.norbeno.frameworklib.R.id.iv_login_wechat || id == com.norbeno.frameworklib.R.id.lay_login_view) {
            //如果没有安装微信，给出提示
            if (!IsInstallThird.isWeixinAvailable(getContext())) {
                // Reached whenever WeChat is missing, whatever agreed holds, because the install
                // check comes first; a tap on the background container takes this same WeChat
                // path.
                ToastUtils.showShort(getContext().getString(com.norbeno.frameworklib.R.string.str_no_wx_install));
            } else {
                if (agreed) {
                    // Only sends the authorization request; the code comes back later through
                    // getCodeSuccess. It relies on WxLoginHelper.regToWx having created the API
                    // first.
                    WxLoginHelper.getInstance().wxLogin();
                } else {
                    ToastUtils.showShort(getContext().getString(com.norbeno.frameworklib.R.string.str_agreement_select_tips));
                }
            }
        } else if (id == com.norbeno.frameworklib.R.id.tv_login_agreement) {
            //切换协议勾选状态
            updateAgreement(!agreed);
        } else if (id == com.norbeno.frameworklib.R.id.tv_login_agreement_h5) {
            // Uses activity as host, so this link works only after init.
            WebViewActivity.start(activity, serviceAgreementUrl, "服务协议");
        } else if (id == com.norbeno.frameworklib.R.id.tv_login_private_policy_h5) {
            WebViewActivity.start(activity, privacyPolicyUrl, "隐私政策");
        }
    }

    /**
     * QQ登录
     */
    private void startQQLogin() {
        // First of two QQ steps: this call yields the openId, access token and expiry, which
        // completeQQLogin then uses to fetch the profile.
        QqLoginHelper.getInstance().qqLogin(activity, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                String openId = "";
                String accessToken = "";
                String expiresIn = "";
                try {
                    // If parsing fails, or Gson returns null so a getter throws, the catch posts
                    // 10002 and returns, so completeQQLogin is never called with partial values.
                    QQLoginResult result = new Gson().fromJson(response.toString(), QQLoginResult.class);
                    accessToken = result.getAccessToken();
                    openId = result.getOpenId();
                    expiresIn = result.getExpiresIn();
                } catch (Exception e) {
                    e.printStackTrace();
                    String errorString = getContext().getString(com.norbeno.frameworklib.R.string.str_error_login);
                    EventBus.getDefault().post(new EventMessage<String>(10002, errorString));
                    return;
                }
                completeQQLogin(openId, accessToken, expiresIn);
            }

            @Override
            public void onError(UiError e) {
                String errorString = getContext().getString(com.norbeno.frameworklib.R.string.str_error_login);
                EventBus.getDefault().post(new EventMessage<String>(10002, errorString));
            }

            @Override
            public void onCancel() {
                // A cancel is posted as 10003 with its own string, so subscribers can tell it
                // apart from a failure (10002).
                String errorString = getContext().getString(com.norbeno.frameworklib.R.string.str_cancel_login);
                EventBus.getDefault().post(new EventMessage<String>(10003, errorString));
            }
        });
    }

    /**
     * openId is final so the listener can copy it into ThirdUserInfo; the profile response
     * supplies only avatar, nickname and sex.
     */
    private void completeQQLogin(final String openId, String accessToken, String expiresIn) {
        QqLoginHelper.getInstance().getUserInfo(activity, openId, accessToken, expiresIn, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                try {
                    QQUserInfo userInfo = new Gson().fromJson(response.toString(), QQUserInfo.class);
                    if (userInfo != null) {
                        ThirdUserInfo thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setAvatarUrl(userInfo.getAvatarUrl());
                        thirdUserInfo.setNickName(userInfo.getNickName());
                        thirdUserInfo.setSex(userInfo.getSex());
                        thirdUserInfo.setOpenId(openId);
                        // The channel is saved only when a profile was parsed, just before the
                        // 10001 post, so the badge always reflects the last complete login.
                        saveLastLoginChannel("QQ-APP");
                        EventBus.getDefault().post(new EventMessage<ThirdUserInfo>(10001, thirdUserInfo));
                    } else {
                        String errorString = getContext().getString(com.norbeno.frameworklib.R.string.str_error_login);
                        EventBus.getDefault().post(new EventMessage<String>(10002, errorString));
                    }
                } catch (Exception e) {
                    // Malformed profile JSON gets the same 10002 post as a null result.
                    String errorString = getContext().getString(com.norbeno.frameworklib.R.string.str_error_login);
                    EventBus.getDefault().post(new EventMessage<String>(10002, errorString));
                }
            }

            @Override
            public void onError(UiError e) {
                String errorString = getContext().getString(com.norbeno.frameworklib.R.string.str_error_login);
                EventBus.getDefault().post(new EventMessage<String>(10002, errorString));
            }

            @Override
            public void onCancel() {
                String errorString = getContext().getString(com.norbeno.frameworklib.R.string.str_cancel_login);
                EventBus.getDefault().post(new EventMessage<String>(10003, errorString));
            }
        });
    }

    /**
     * Static so WxLoginHelper can record WeChat logins too; the stored values "WX-APP" and
     * "QQ-APP" are exactly the two that alignLastChannelIcon matches.
     */
    public static void saveLastLoginChannel(String channel) {
        SpUtils.putString("sp_last_login_channel", channel);
    }

    /**
     * 根据登录渠道调整图标位置
     *
     * @param channel 渠道
     */
    private void alignLastChannelIcon(final View view, final String channel) {
        final TextView lastLoginChannel = view.findViewById(com.norbeno.frameworklib.R.id.tv_login_last_channel);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lastLoginChannel.getLayoutParams();
        int startPosId = 0;
        if (TextUtils.equals(channel, "WX-APP")) {
            startPosId = com.norbeno.frameworklib.R.id.iv_login_wechat;
        } else if (TextUtils.equals(channel, "QQ-APP")) {
            startPosId = com.norbeno.frameworklib.R.id.iv_login_qq;
        } else {
            // Any other stored value hides the badge instead of leaving it where the layout put
            // it.
            lastLoginChannel.setVisibility(GONE);
            return;
        }
        // Tying both start and end to the same icon centres the badge horizontally over it; for
        // example "QQ-APP" ties both edges to iv_login_qq.
        layoutParams.startToStart = startPosId;
        layoutParams.endToEnd = startPosId;
        lastLoginChannel.setLayoutParams(layoutParams);
    }
}
