/*
 * Holds the openid, access token and expiry from the QQ SDK's login answer; @SerializedName lets
 * Gson map the snake_case JSON keys onto camel-case fields.
 */
package com.norbeno.frameworklib.login.qq;

import com.google.gson.annotations.SerializedName;

/**
 * The QQ SDK's login answer.
 */
public class QQLoginResult {
    @SerializedName("openid")
    private String openId;
    @SerializedName("access_token")
    private String accessToken;
    /**
     * The expiry is kept as a String, so a caller that needs a number must parse it.
     */
    @SerializedName("expires_in")
    private String expiresIn;

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }
}
