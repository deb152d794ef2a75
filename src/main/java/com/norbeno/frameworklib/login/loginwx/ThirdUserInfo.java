/*
 * Plain holder for the open id, nickname, avatar URL and sex of a user from a third-party login,
 * filled through setters; each field is null until it is set.
 */
package com.norbeno.frameworklib.login.loginwx;

/**
 * The user that a third-party login (WeChat or QQ) hands to the app.
 */
public class ThirdUserInfo {
    private String openId;
    private String nickName;
    private String avatarUrl;
    private String sex;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
