// Stand-in for the QQ Connect SDK's Tencent (not served by a registry): sign-in and share go through the QQ app.
// Without the QQ app, login ends in onError; a QQ reply reaches the app through the host activity's
// onActivityResult -> onActivityResultData (RESULT_OK with a JSON "response" extra -> onComplete, else onCancel).
// Shares need the QQ app and do nothing here.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(new UiError(-1, "QQ is not installed", scope));
            return -1;
        }
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // the SDK's request codes: login 11101, share 10103/10104, api 10100/11103
        if (listener == null || !java.util.Arrays.asList(10100, 10103, 10104, 11101, 11103).contains(requestCode)) {
            return false;
        }
        String response = data == null ? null : data.getStringExtra("response");
        if (resultCode != Activity.RESULT_OK || response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), response));
        }
        return true;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
    }
}
