/*
 * Works out VIP status from two sources: an end time stored through SpUtils, computed from the
 * user's orders on the server, and VipRechargeHelper as a fallback. fetchVipEndTime reads the
 * orders, adds up the time each one still has left and saves the resulting end time. isVip and
 * getLeftTimeMillis then compare that end time with ServerTime's server-aligned clock.
 */
package app.vip;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;
import android.util.Log;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.bean.MineBillInfo;
import com.zhpan.idea.net.common.DefaultObserver;

import app.net.ApiClient;
import app.time.ServerTime;
import app.util.DateUtils;
import app.util.sp.SpUtils;
import app.vip.pricing.ConfigHelper;
import app.vip.pricing.VipPricing;

import com.google.gson.Gson;

import isay.bmoblib.appmm.vip.VipRechargeHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VipUtils {

    /**
     * Storage key for the end-time string written by saveVipEndTime.
     */
    public static final String SP_KEY_VIP_END_TIME = "sp_key_vip_end_time";

    private static String getSavedVipEndTime(){
        return SpUtils.get(SP_KEY_VIP_END_TIME, "");
    }

    /**
     * 服务器获取到期的时间
     */
    public static void fetchVipEndTime(final  VipEndCallback callback){
        // No request is made without an openId, and the callback is then never called.
        String openId = UserManager.getInstance().getOpenId();
        if (TextUtils.isEmpty(openId)){
            return;
        }

        Map<String, Object> params = new HashMap<>(3);
        // Only the first page of up to 100 orders is read; orders beyond it are not counted.
        params.put("page", 1);
        params.put("pageSize", 100);
        params.put("openId", openId);

        String arrParam = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), arrParam);

        ApiClient.getService().getOrderInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<MineBillInfo>>() {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(List<MineBillInfo> mineBillInfo) {
                        // A null or empty list leaves the stored end time untouched and the
                        // callback uncalled.
                        if (mineBillInfo == null || mineBillInfo.size() == 0){
                            return;
                        }

                        // Server-aligned now, so the result depends on ServerTime having synced.
                        long nowTime = ServerTime.currentTimeMillis();
                        long sumLeftTimeMillis = 0;
                        int type;

                        for (MineBillInfo billInfo: mineBillInfo){
                            if (billInfo == null){
                                continue;
                            }

                            String desc = billInfo.getDesc();
                            String time = billInfo.getTime();
                            if (TextUtils.isEmpty(desc) || TextUtils.isEmpty(time)){
                                continue;
                            }

                            // The plan length comes from the first of the three price descriptions
                            // the order text contains, checked in index order. Text matching none
                            // counts as 0 days.
                            if (desc.contains(VipPricing.priceDescriptions[0])){
                                type = VipPricing.durationDays[0];
                            } else if (desc.contains(VipPricing.priceDescriptions[1])){
                                type = VipPricing.durationDays[1];
                            } else if (desc.contains(VipPricing.priceDescriptions[2])) {
                                type = VipPricing.durationDays[2];
                            } else {
                                type = 0;
                            }

                            // Time left for one order is its parsed time plus the plan length
                            // minus now. An order placed 10 days ago on a 30-day plan contributes
                            // 20 days; an expired one comes out at zero or below and is skipped.
                            long consumeTimeMS = DateUtils.parseNow(time) - nowTime;
                            long totalTimeMS = DateUtils.daysToMillis(type) + consumeTimeMS;
                            if (totalTimeMS > 0){
                                // Remaining times are added rather than overlapped: orders with 20
                                // and 5 days left give an end 25 days from now.
                                sumLeftTimeMillis += totalTimeMS;
                            }
                        }

                        // When no order has time left, nothing is saved and the callback is not
                        // called, so any earlier saved end time stays.
                        if (sumLeftTimeMillis > 0){
                            String endTime = DateUtils.formatNow(nowTime + sumLeftTimeMillis);
                            saveVipEndTime(endTime);
                            if (callback!=null) {
                                // createTime is taken from the first entry of the list as the
                                // server returned it.
                                callback.onResult(true,mineBillInfo.get(0).getTime(),endTime);
                            }

                            Log.d(">vip ", "getVipEndTimeByServer endTime : " + endTime);
                        }
                    }
                });
    }

    /**
     * 保存VIP到期的时间
     * @param savedEndTime 保存VIP到期的时间 返回的时间
     */
    public static void saveVipEndTime(String savedEndTime) {
        // An empty value is ignored, so the stored end time cannot be cleared through this method.
        if (!TextUtils.isEmpty(savedEndTime)) {
            SpUtils.put(SP_KEY_VIP_END_TIME, savedEndTime);
        }
    }


    /**
     * Returns the remaining VIP time in ms, preferring the stored end time and falling back to
     * VipRechargeHelper. Returns 0 when neither has time left.
     */
    public static long getLeftTimeMillis(){
        long leftTimeMillis = 0;
        String endTime = getSavedVipEndTime();
        if (!TextUtils.isEmpty(endTime)){
            long timeMillis = DateUtils.parseNow(endTime) - ServerTime.currentTimeMillis();
            if (timeMillis > 0){
                return  timeMillis;
            }
        }

        leftTimeMillis = VipRechargeHelper.leftTimeMS(ServerTime.currentTimeMillis());
        if (leftTimeMillis > 0){
            return  leftTimeMillis;
        }

        return 0;
    }

    /**
     * 返回Vip开关
     */
    public static boolean checkVipSwitch() {
        // The switch follows ConfigHelper.isChannelAllowed() exactly.
        if (ConfigHelper.isChannelAllowed()){
            return true;
        }
        return false;
    }


    /**
     * 判断当前是否是Vip
     */
    public static boolean isVip(){
        // A future stored end time is enough on its own. Otherwise VipRechargeHelper decides,
        // using the same server-aligned now.
        String endTime = getSavedVipEndTime();
        boolean isVip = false;
        if (!TextUtils.isEmpty(endTime)){
            long timeMillis = DateUtils.parseNow(endTime) - ServerTime.currentTimeMillis();
            if (timeMillis > 0){
                 isVip = true;
            }
        }

        if (!isVip){
            isVip = VipRechargeHelper.isVip(ServerTime.currentTimeMillis());
        }

        return isVip;
    }
}
