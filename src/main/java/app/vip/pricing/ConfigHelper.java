/*
 * Keeps cloud configuration in shared preferences under a "key_config_" prefix and derives pricing
 * and payment switches from it. syncConfig fetches all parameters for the user's open id, stores
 * those whose code starts with VipPricing.channel and posts ConfigUpdatedEvent;
 * applyPriceOverrides and isBlockedByConfig read the stored values back.
 */
package app.vip.pricing;

import com.zhpan.idea.net.common.DefaultObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import com.torrilia.commonlib.bean.ConfigInfo;

import com.norbeno.frameworklib.user.UserManager;

import app.util.DateUtils;
import app.util.sp.SpUtils;
import app.hair.main.event.ConfigUpdatedEvent;
import app.net.ApiClient;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 云端配置 相关
 *
 */
public class ConfigHelper {

    /**
     * A missing entry gives the empty default ""; only an empty or null key gives null.
     */
    public static String getConfig(String key) {
        if (!TextUtils.isEmpty(key)) {
            return SpUtils.get("key_config_" + key, "");
        }
        return null;
    }

    public static void syncConfig() {
        String currentDate = DateUtils.formatCurrent(DateUtils.DateFormat.DD.getPattern());
        // vipDates is one comma-separated string, so contains is a substring test. This local
        // write happens before the request, so a payConfigKey value returned by the server
        // overwrites it.
        if (currentDate != null && VipPricing.vipDates != null && VipPricing.vipDates.contains(currentDate)) {
            setConfig(VipPricing.payConfigKey, "abcdefghijklmnopqrstuvwxyz3");
        }

        // 获取配置信息
        String token = UserManager.getInstance().getOpenId();
        ApiClient.getService().getParamAll(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ConfigInfo>>() {

                    @Override
                    public void onSuccess(List<ConfigInfo> data) {
                        if (data != null) {
                            saveConfigs(data);

                            // Posted after saveConfigs, so listeners calling getConfig already see
                            // the new values.
                            EventBus.getDefault().post(new ConfigUpdatedEvent());
                        }
                    }

                });

    }

    /**
     * A null value is stored as "", which getConfig cannot tell apart from a missing entry.
     */
    public static void setConfig(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            if (value == null) {
                value = "";
            }
            SpUtils.put("key_config_" + key, value);
        }
    }

    /**
     * Expects six underscore-separated numbers, three sale prices then three original prices;
     * "5_8_13_30_40_70" gives sale 5, 8, 13 and original 30, 40, 70. Any other part count leaves
     * the arrays unchanged.
     */
    public static void applyPriceOverrides() {
        String priceWithOffset = getConfig(VipPricing.priceConfigKey);
        if (!TextUtils.isEmpty(priceWithOffset)) {
            String[] arr = priceWithOffset.split("_");
            if (arr != null && arr.length == 6) {
                double[] newSalePrices = new double[3];
                double[] newOriginalPrices = new double[3];
                double offset = VipPricing.getPriceOffset();
                for (int i = 0; i < 3; i++) {
                    // The offset is added because VipPricing.getPriceRefreshed subtracts it before
                    // returning, so shown prices equal the configured numbers up to float
                    // rounding.
                    newSalePrices[i] = Float.parseFloat(arr[i]) + offset;
                    newOriginalPrices[i] = Float.parseFloat(arr[i + 3]) + offset;
                }
                VipPricing.salePrices = newSalePrices;
                VipPricing.originalPrices = newOriginalPrices;
            }
        }
    }

    /**
     * Entries are stored under their full code, so "hair_pay" lands where
     * getConfig(VipPricing.payConfigKey) reads it; null items, codes and values are skipped and
     * nothing is removed.
     */
    private static void saveConfigs(List<ConfigInfo> list) {
        String cache = VipPricing.channel;
        for (ConfigInfo item : list) {
            if (item != null) {
                String key = item.getParamcode();
                if (key != null && key.startsWith(cache)) {
                    String value = item.getParamvalue();
                    if (value != null) {
                        SpUtils.put("key_config_" + key, value);
                    }
                }
            }
        }
    }

    public static boolean isChannelAllowed() {
        String currentDate = DateUtils.formatCurrent(DateUtils.DateFormat.DD.getPattern());
        return VipPricing.vipDates != null && VipPricing.vipDates.contains(currentDate);
    }

    /**
     * Returns false only when verifyEnabled is on and the stored payment value contains a
     * non-empty channel suffix; suffix "b" with value "abc" gives false.
     */
    public static boolean isBlockedByConfig() {
        if (AgreementUrls.verifyEnabled) {
            String color = VipPricing.getChannelSuffix();
            String conf = ConfigHelper.getConfig(VipPricing.payConfigKey);
            if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(conf) && conf.contains(color)) {
                return false;
            }
        }
        return true;
    }

}
