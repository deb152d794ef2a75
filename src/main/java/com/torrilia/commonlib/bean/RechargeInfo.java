/*
 * Carries the server's order answer. orderId and state identify the order, and the other fields
 * are the parameters of a WeChat pay request: app id, partner id, prepay id, package, nonce,
 * timestamp and signature. It has getters only.
 */
package com.torrilia.commonlib.bean;

/**
 * The answer to payNew: the order and the WeChat pay request to start it, plus its state.
 */
public class RechargeInfo {
    private String orderId;
    private String state;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Named packageValue because package is a Java keyword.
     */
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderId() {
        return orderId;
    }

    public String getState() {
        return state;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
