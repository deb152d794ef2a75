/*
 * Runs WeChat login through the WeChat open SDK and two chained HTTP calls, then reports the
 * profile over EventBus. regToWx stores the app id and secret and registers the app, wxLogin sends
 * the authorization request, and obtainWxUserInfo takes the returned code and asks for an access
 * token. The token reply lands in MyHandler as message 2, which then requests the user profile as
 * message 4. That step posts event 10001 with a ThirdUserInfo, or event 10002 with an error
 * string. The static openId carries the id from the first reply into the second.
 */
package com.torrilia.commonlib.wx.loginwx;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.login.UserLoginView;
import com.norbeno.frameworklib.login.loginwx.ThirdUserInfo;
import com.norbeno.frameworklib.login.loginwx.WxLoginBean;
import com.norbeno.frameworklib.login.loginwx.WxLoginInfoBean;
import com.norbeno.frameworklib.login.loginwx.WxNetworkUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePalApplication;

public class WxLoginHelper {
    private static WxLoginHelper instance;
    /**
     * Set by regToWx and read by obtainWxUserInfo to build the token URL; it stays empty until
     * registration.
     */
    public static String WX_APP_ID = "";
    public static String WX_APP_SECRET = "";

    /**
     * Written from the token reply in step 2 and copied into ThirdUserInfo in step 4, so it holds
     * the id from the most recent login.
     */
    public static String openId = "";

    private IWXAPI api;
    /**
     * Static so that MyHandler can pass it to the second request; a new one replaces it on every
     * obtainWxUserInfo call.
     */
    private static MyHandler handler;

    private static class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            WxLoginBean wxInfoBean;
            WxLoginInfoBean wxLoginInfoBean;
            ThirdUserInfo thirdUserInfo;
            Bundle bundle = msg.getData();
            // The what values match the codes passed to sendWxAPI: 2 for the token request and 4
            // for the profile request; any other value is ignored.
            switch (msg.what) {
                case 2://通过token，openid获取用户信息
                    wxInfoBean = analysisTokenInfo(bundle);
                    // A reply that could not be parsed, or one without an openid, both count as a
                    // failed login.
                    if (wxInfoBean != null && wxInfoBean.getOpenid() != null) {
                        openId = wxInfoBean.getOpenid();
                        // Passes the same handler again so the profile reply comes back as message
                        // 4.
                        WxNetworkUtil.sendWxAPI(handler, String.
                                        format(com.norbeno.frameworklib.login.loginwx.WxLoginHelper.WX_API_URL + "sns/userinfo?access_token=%s&openid=%s",
                                                wxInfoBean.getAccess_token(), wxInfoBean.getOpenid()),
                                4);
                    } else {
                        EventBus.getDefault().post(new EventMessage<>(10002,
                                LitePalApplication.getContext().getString(R.string.str_error_login)));
                    }
                    break;
                case 4:
                    wxLoginInfoBean = analysisUserInfo(bundle);
                    if (wxLoginInfoBean != null) {
                        thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setAvatarUrl(wxLoginInfoBean.getHeadimgurl());
                        thirdUserInfo.setNickName(wxLoginInfoBean.getNickname());
                        thirdUserInfo.setSex(wxLoginInfoBean.getSex());
                        thirdUserInfo.setOpenId(openId);
                        UserLoginView.saveLastLoginChannel("WX-APP");
                        EventBus.getDefault().post(new EventMessage<>(10001,
                                thirdUserInfo));
                    } else {
                        EventBus.getDefault().post(new EventMessage<>(10002,
                                LitePalApplication.getContext().getString(R.string.str_error_login)));
                    }
                    break;
            }
        }
    }

    /**
     * Parses the JSON held under the result key of the bundle; any parse exception is printed and
     * yields null, which the caller treats as a failed login.
     */
    private static WxLoginBean analysisTokenInfo(Bundle bundle) {
        WxLoginBean wxLoginBean =  null;
        try {
            wxLoginBean = new Gson().fromJson(bundle.getString("result"), WxLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wxLoginBean;
    }

    private static WxLoginInfoBean analysisUserInfo(Bundle bundle) {
        WxLoginInfoBean wxLoginInfoBean = null;
        try {
            wxLoginInfoBean = new Gson().fromJson(bundle.getString("result"), WxLoginInfoBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return wxLoginInfoBean;
    }

    public static WxLoginHelper getInstance() {
        if (null == instance) {
            instance = new WxLoginHelper();
        }
        return instance;
    }

    /**
     * Must run before wxLogin and obtainWxUserInfo, which use api and the stored id and secret.
     */
    public void regToWx(Context context, String appId, String appSecret) {
        WX_APP_ID = appId;
        WX_APP_SECRET = appSecret;
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is sent as a fixed string and is not checked anywhere in this class when the
        // reply returns.
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /**
     * The code is the authorization code from WeChat's reply to wxLogin; the outcome arrives later
     * as an EventBus event, not as a return value.
     */
    public void obtainWxUserInfo(String code) {
        String url = String.format(com.norbeno.frameworklib.login.loginwx.WxLoginHelper.WX_API_URL + "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code"
                , WX_APP_ID, WX_APP_SECRET, code);
        //通过code获取access_token
        handler = new MyHandler();
        // The handler created just above binds to the calling thread's Looper, so this must be
        // called from a thread that has one, such as the main thread.
        WxNetworkUtil.sendWxAPI(handler, url, 2);
    }
}
