/*
 * Purchase record that Gson serializes into the VipRecharge table when VipRechargeHelper adds it.
 * Of its fields, only openId and endTime are read back. They key and fill the locally kept VIP end
 * time.
 */
package isay.bmoblib.appmm.vip;

import java.io.Serializable;

/**
 * A VIP purchase record: who, what plan, and the VIP period it gives.
 */
public class VipRecharge implements Serializable {
    private float price;
    private String priceDescribe;
    private String openId;
    private String nickName;
    private String other;
    private String startTime;
    /**
     * Text later parsed by DateUtils.parseNow to work out the VIP time left.
     */
    private String endTime;

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPriceDescribe(String priceDescribe) {
        this.priceDescribe = priceDescribe;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
