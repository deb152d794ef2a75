/*
 * Stand-in for the app's analytics SDK wrapper (Umeng analytics underneath), an outside service that is not rebuilt:
 * it only keeps the key and channel it is started with; nothing is sent anywhere.
 */
package lib.common.base.util.analytics;

import android.content.Context;

public final class AnalyticsSdk {
    private static String appKey;
    private static String channel;

    private AnalyticsSdk() {}

    public static void init(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void preInit(Context context, String key, String channelName) {
        init(context, key, channelName);
    }
}
