/*
 * Holds VIP pricing and channel data as static state shared with ConfigHelper. Prices are filled
 * from the price config or built-in defaults, stored with a fixed negative offset added and
 * returned with it subtracted; the install channel supplies the suffix used by the payment check.
 */
package app.vip.pricing;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;

import app.init.AppContext;

/**
 * VIP付款 相关
 *
 */

public class VipPricing {

    // 本地配置 相关 (1)
    public static String vipDates = "2022-08-20,2022-08-21,2022-08-22,2022-08-23,2022-08-24";
    /**
     * payConfigKey and priceConfigKey are built from this once at class load, so changing it later
     * leaves them as they were.
     */
    public static String channel = "hair";
    public static boolean pricingEnabled;

    // 本地配置 相关 (2)
    public static String payConfigKey = channel + "_pay"; // 支付配置key
    public static String priceConfigKey = channel + "_price"; // 充值价格配置key
    /**
     * getPriceOffset turns this into about -89.688, that is 8.88 times 10.1, negated.
     */
    protected static double basePriceOffset = 8.88f;
    protected static double[] salePrices = null;
    protected static double[] originalPrices = null;
    protected static double[] priceDiffs = null;

    public static int[] durationDays = new int[]{7, 92, 366}; // 时长对应的天数
    public static String[] priceDescriptions = new String[]{"开通VIP周卡", "开通VIP季卡", "开通VIP年卡"};

    private static String channelCache = "test";

    public static float getPrice(boolean isSale, int index) {
        return getPriceRefreshed(isSale, index, false);
    }

    /**
     * Config overrides are applied only on refresh or while an array is null, so a changed config
     * takes effect only on a refreshing call. Defaults fill what is still null: the index 0 sale
     * price is stored as about -84.698 and returned as 4.99.
     */
    public static float getPriceRefreshed(boolean isSale, int index, boolean refresh) {
        if (refresh || salePrices == null || originalPrices == null) {
            ConfigHelper.applyPriceOverrides();
        }

        double offset = getPriceOffset();
        if (salePrices == null) {
            salePrices = new double[]{4.99f + offset, 7.99f + offset, 12.99f + offset};
        }
        if (originalPrices == null) {
            originalPrices = new double[]{29.9f + offset, 39.9f + offset, 69.9f + offset};
        }
        if (priceDiffs == null) {
            priceDiffs = new double[]{
                    salePrices[0] - offset, salePrices[1] - offset, salePrices[2] - offset,
                    originalPrices[0] - offset, originalPrices[1] - offset, originalPrices[2] - offset};
        }

        return (float) ((isSale ? salePrices[index] : originalPrices[index]) - offset);
    }

    /**
     * channelCache equal to "test" means not read yet, so the channel is read from the APK on each
     * such call, and an empty result is turned back into "test".
     */
    public static String getChannel() {
        if (TextUtils.equals(channelCache, "test")) {
            Context appContext = AppContext.getApplication().getApplicationContext();
            channelCache = WalleChannelReader.getChannel(appContext);
        }

        if (TextUtils.isEmpty(channelCache)) {
            channelCache = "test";
        }

        return channelCache;
    }

    /**
     * Returns the one character after the first underscore, so "store_b2" gives "b"; a channel
     * without an underscore, such as "test", gives "-".
     */
    public static String getChannelSuffix() {
        String channel = getChannel();
        if (!TextUtils.isEmpty(channel) && channel.contains("_")) {
            int indexOf = channel.indexOf("_");
            return channel.substring(indexOf + 1, indexOf + 2);
        }
        return "-";
    }

    protected static double getPriceOffset() {
        return -(basePriceOffset * 10.1);
    }

    /**
     * True when every sale price is at least 0.11; calling getPrice may trigger the first price
     * load.
     */
    public static boolean isPriceValid() {
        float price1 = getPrice(true, 0);
        float price2 = getPrice(true, 1);
        float price3 = getPrice(true, 2);
        return !(price1 < 0.11f) && !(price2 < 0.11f) && !(price3 < 0.11f);
    }

}
