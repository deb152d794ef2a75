/*
 * Wraps the Tencent QQ SDK for QQ login and profile lookup through one lazily created shared
 * instance. qqInit must run first, because login and getUserInfo both use the Tencent object it
 * creates. qqLogin stores the listener that onActivityResult later hands to the SDK, so the
 * hosting activity must forward its results here after a login.
 */
package com.torrilia.commonlib.wx.loginqq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import com.tencent.connect.UserInfo;

public class QqLoginHelper {

    private static QqLoginHelper instance;
    private IUiListener qqCallback;
    private Tencent mTencent;

    public QqLoginHelper() {
    }

    public static QqLoginHelper getInstance() {
        if (null == instance) {
            instance = new QqLoginHelper();
        }
        return instance;
    }

    /**
     * Sets the openId and token on the shared Tencent object first, because UserInfo reads its QQ
     * token from that object; the profile arrives through listener, not through the login
     * callback.
     */
    public void getUserInfo(Activity activity, String openId, String accessToken, String expiresIn, IUiListener listener) {
        mTencent.setOpenId(openId);
        mTencent.setAccessToken(accessToken, expiresIn);
        UserInfo userInfo = new UserInfo(activity, mTencent.getQQToken());
        userInfo.getUserInfo(listener);
    }

    /**
     * Results go to the listener stored by the last qqLogin call; before any login, that listener
     * is still null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, qqCallback);

        // Some login/share results also have to be passed through handleResultData
        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, qqCallback);
            }
        }
    }

    public void qqInit(Context context, String qq_app_id) {
        mTencent = Tencent.createInstance(qq_app_id, context);
    }

    public void qqLogin(Activity activity, IUiListener qqCallback) {
        this.qqCallback = qqCallback;
        mTencent.login(activity, "get_user_info", qqCallback);
    }
}
