/*
 * Keeps the signed-in user as one Gson JSON string under a single preferences key. saveUserInfo
 * writes it, and logout blanks it along with the VIP end time. Every getter re-reads and re-parses
 * the stored JSON, so it reflects the latest save. The singleton caches nothing.
 */
package com.norbeno.frameworklib.user;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.util.sp.SpUtils;
import app.vip.VipUtils;

/**
 * The signed-in user, kept in preferences.
 */
public class UserManager {
    private static final String SP_KEY_USER = "sp_key_user_info";
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private UserInfo user() {
        String json = SpUtils.get(SP_KEY_USER, "");
        // An empty string means nobody is saved. Falling back to an empty UserInfo lets the
        // getters return null fields instead of throwing.
        UserInfo info = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
        return info == null ? new UserInfo() : info;
    }

    public void saveUserInfo(UserInfo info) {
        SpUtils.put(SP_KEY_USER, new Gson().toJson(info));
    }

    public void logout() {
        SpUtils.put(SP_KEY_USER, "");
        // the VIP end time saved from this user's orders leaves with the user
        SpUtils.put(VipUtils.SP_KEY_VIP_END_TIME, "");
    }

    public boolean isLogin() {
        // Login depends only on a non-empty openId, so a saved user without an openId counts as
        // logged out.
        return !TextUtils.isEmpty(getOpenId());
    }

    public String getOpenId() {
        return user().getOpenId();
    }

    public String getUserId() {
        return user().getId();
    }

    public String getUserName() {
        return user().getUsername();
    }

    public String getNickName() {
        return user().getNickname();
    }

    public String getAvatarUrl() {
        return user().getAvatar();
    }
}
