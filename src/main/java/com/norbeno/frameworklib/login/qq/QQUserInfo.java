/*
 * Holds a QQ user's nickname, avatar URL and gender; @SerializedName maps JSON keys such as
 * figureurl_qq_2 and gender onto differently named fields.
 */
package com.norbeno.frameworklib.login.qq;

import com.google.gson.annotations.SerializedName;

/**
 * The QQ SDK's user-info answer.
 */
public class QQUserInfo {
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("figureurl_qq_2")
    private String avatarUrl;
    @SerializedName("gender")
    private String sex;

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSex() {
        return sex;
    }
}
