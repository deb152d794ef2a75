/*
 * Carries the nickname, sex and avatar URL from WeChat's user-info answer; the fields have getters
 * but no setters.
 */
package com.norbeno.frameworklib.login.loginwx;

/**
 * WeChat's answer to sns/userinfo.
 */
public class WxLoginInfoBean {
    private String nickname;
    private String sex;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
