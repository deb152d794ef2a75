package com.torrilia.commonlib.bean;

/**
 * The user's account as getUserInfo returns it.
 */
public class MineBalanceInfo {
    private String openId;
    private float balance;
}
