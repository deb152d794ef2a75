/*
 * Serializable record of the signed-in user, which UserManager stores as JSON in preferences. Only
 * openId has a setter; the other fields have getters only.
 */
package com.norbeno.frameworklib.user;

import java.io.Serializable;

/**
 * The signed-in user, as the backend's register call returns it.
 */
public class UserInfo implements Serializable {
    private String id;
    private String openId;
    private String username;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
