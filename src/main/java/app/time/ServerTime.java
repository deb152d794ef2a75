package app.time;

import app.net.ApiClient;
import app.util.PrintUtils;

import com.zhpan.idea.net.common.b;

/**
 * 服务器时间.
 */
public class ServerTime {
    private static long timeOffset;
    private static long lastSyncTime;

    public static void syncTime(final boolean mustSync,
                                final b<Long> callback) {
        if (mustSync
                || timeOffset == 0
                || System.currentTimeMillis() < lastSyncTime) {
            lastSyncTime = System.currentTimeMillis();

            //服务器同步时间，格式为服务器的时间戳
            ApiClient.getService().getNowTime()
                    .b(f.a.v.a.b())
                    .a(f.a.n.b.a.a())
                    .a(new b<Long>() {
                        @Override
                        public void a(int code, String msg) {
                            super.a(code, msg);
                        }

                        @Override
                        public void a(Long serverTime) {
                            if (serverTime != null && serverTime > 0) {
                                ServerTime.timeOffset = serverTime - System.currentTimeMillis();
                                if (ServerTime.timeOffset == 0)
                                    ServerTime.timeOffset = 0;

                                if (null != callback) {
                                    callback.a(serverTime);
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
