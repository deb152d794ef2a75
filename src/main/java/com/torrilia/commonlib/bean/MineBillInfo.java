package com.torrilia.commonlib.bean;

/**
 * One paid order: what was bought, when ("yyyy-MM-dd HH:mm:ss") and for how much.
 */
public class MineBillInfo {
    private String desc;
    private String time;
    private float price;
    private boolean recharge;

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public float getPrice() {
        return price;
    }

    public boolean isRecharge() {
        return recharge;
    }
}
