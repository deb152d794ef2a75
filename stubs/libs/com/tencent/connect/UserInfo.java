// Stand-in for the QQ Connect SDK's UserInfo (not served by a registry). The QQ user-info service is not
// reachable here, so the request ends in onError.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ user info service not available", token.getOpenId()));
    }
}
