/*
 * Runs the WeChat login: regToWx stores the app id and secret and creates the SDK API, wxLogin
 * asks the WeChat app for user-info authorization, and obtainWxUserInfo turns the returned code
 * into a profile. That last step is two chained HTTP requests answered through one shared static
 * handler. The token reply (what 2) yields the openid and access token, and a good reply sends the
 * user-info request (what 4). Outcomes are posted on EventBus as 10001 with a ThirdUserInfo or
 * 10002 with an error string, and a success records "WX-APP" as the last channel.
 */
package com.norbeno.frameworklib.login.loginwx;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.login.UserLoginView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePalApplication;

/**
 * 描述：微信登录工具类
 */
public class WxLoginHelper {
    public static String WX_APP_ID = "";
    //微信App Secret
    public static String WX_APP_SECRET = "";
    //微信登录接口地址
    public static String WX_API_URL = "https://api.weixin.qq.com/";

    /**
     * Holds the openid from the token step so the later user-info step can copy it into
     * ThirdUserInfo; each token reply that carries an openid overwrites it.
     */
    public static String openId = "";

    private static WxLoginHelper instance;
    private IWXAPI api;
    /**
     * Static so the nested handler can pass itself along with the second request; obtainWxUserInfo
     * replaces it on each call.
     */
    private static MyHandler handler;

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * calls obtainWxUserInfo, which is the main thread when called from getCodeSuccess.
     */
    private static class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Both steps read the response body from the message Bundle under "result".
            Bundle data = msg.getData();
            switch (msg.what) {
                case 2: {
                    WxLoginBean bean = analysisTokenInfo(data);
                    // A reply without an openid, such as an error JSON, or one that cannot be
                    // parsed, posts 10002 and ends the chain.
                    if (bean != null && bean.getOpenid() != null) {
                        openId = bean.getOpenid();
                        WxNetworkUtil.sendWxAPI(handler, String.format(WX_API_URL + "sns/userinfo?access_token=%s&openid=%s", bean.getAccess_token(), bean.getOpenid()), 4);
                    } else {
                        String errorString = LitePalApplication.getContext().getString(R.string.str_error_login);
                        EventBus.getDefault().post(new EventMessage<String>(10002, errorString));
                    }
                }
                break;
                case 4: {
                    WxLoginInfoBean bean = analysisUserInfo(data);
                    if (bean != null) {
                        ThirdUserInfo userInfo = new ThirdUserInfo();
                        userInfo.setAvatarUrl(bean.getHeadimgurl());
                        userInfo.setNickName(bean.getNickname());
                        userInfo.setSex(bean.getSex());
                        userInfo.setOpenId(openId);
                        UserLoginView.saveLastLoginChannel("WX-APP");
                        EventBus.getDefault().post(new EventMessage<ThirdUserInfo>(10001, userInfo));
                    } else {
                        String errorString = LitePalApplication.getContext().getString(R.string.str_error_login);
                        EventBus.getDefault().post(new EventMessage<String>(10002, errorString));
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns null instead of throwing on malformed JSON, so handleMessage treats the reply as a
     * failed login.
     */
    private static WxLoginBean analysisTokenInfo(Bundle data) {
        WxLoginBean bean = null;

        try {
            bean = new Gson().fromJson(data.getString("result"), WxLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    private static WxLoginInfoBean analysisUserInfo(Bundle data) {
        WxLoginInfoBean bean = null;

        try {
            bean = new Gson().fromJson(data.getString("result"), WxLoginInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Creates one shared instance on the first call; api lives in that instance, so regToWx and
     * wxLogin work together only through getInstance.
     */
    public static WxLoginHelper getInstance() {
        if (instance == null)
            instance = new WxLoginHelper();
        return instance;
    }

    /**
     * 获取微信用户信息（Handler）
     * 用微信授权成功之后返回的code换取access_token，再获取微信用户头像等信息
     *
     * @param code 微信授权返回的code
     */
    public void obtainWxUserInfo(String code) {
        String url = String.format(WX_API_URL + "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", WxLoginHelper.WX_APP_ID, WxLoginHelper.WX_APP_SECRET, code);
        // A new handler on each call, bound to the current thread, receives the token reply and
        // chains the user-info request.
        handler = new MyHandler();
        WxNetworkUtil.sendWxAPI(handler, url, 2);
    }

    /**
     * 注册微信
     * @param context 内容信息
     * @param appId appid
     * @param appSecret appsecret
     */
    public void regToWx(Context context, String appId, String appSecret) {
        WX_APP_ID = appId;
        WX_APP_SECRET = appSecret;
        // wxLogin calls sendReq on api, so this must run before any login attempt.
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // This only sends the request; the code it yields reaches obtainWxUserInfo through
        // UserLoginView.getCodeSuccess.
        api.sendReq(req);
    }
}
