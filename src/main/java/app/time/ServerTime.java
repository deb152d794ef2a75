/*
 * Keeps an offset between the server and device clocks, so currentTimeMillis reports
 * server-aligned time. A sync fetches the server timestamp and stores the difference.
 */
package app.time;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.net.ApiClient;
import app.util.PrintUtils;

import com.zhpan.idea.net.common.DefaultObserver;

/**
 * 服务器时间.
 */
public class ServerTime {
    /**
     * Server time minus device time, in ms. A value of 0 means no offset yet and triggers another
     * sync.
     */
    private static long timeOffset;
    /**
     * Device time when the last sync request was sent, not when it succeeded.
     */
    private static long lastSyncTime;

    public static void syncTime(final boolean mustSync,
                                final DefaultObserver<Long> callback) {
        // Syncs when forced, when there is no offset yet, or when the device clock now reads
        // earlier than the last sync request.
        if (mustSync
                || timeOffset == 0
                || System.currentTimeMillis() < lastSyncTime) {
            lastSyncTime = System.currentTimeMillis();

            //服务器同步时间，格式为服务器的时间戳
            ApiClient.getService().getNowTime()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<Long>() {
                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                        }

                        @Override
                        public void onSuccess(Long serverTime) {
                            if (serverTime != null && serverTime > 0) {
                                // Example: a server time of 1,000,500 against a device time of
                                // 1,000,000 gives an offset of 500, so later readings add 500 ms.
                                ServerTime.timeOffset = serverTime - System.currentTimeMillis();
                                if (ServerTime.timeOffset == 0)
                                    ServerTime.timeOffset = 0;

                                // The callback hears only of success with a positive timestamp;
                                // failures and skipped syncs never call it.
                                if (null != callback) {
                                    callback.onSuccess(serverTime);
                                }

                                PrintUtils.print("时间差是ms " + timeOffset);
                            }
                        }
                    });
        }
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + timeOffset;
    }

    public static void sync() {
        syncTime(false, null);
    }
}
