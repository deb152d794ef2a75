/*
 * Carries the access token and openid from WeChat's token answer, readable only through the two
 * getters.
 */
package com.norbeno.frameworklib.login.loginwx;

/**
 * WeChat's answer to sns/oauth2/access_token.
 */
public class WxLoginBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
