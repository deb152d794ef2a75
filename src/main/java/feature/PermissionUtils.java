package feature;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.sp.SpUtils;

/**
 * Use counters of the try-on and face-score features, kept in preferences: the total count (read
 * against the free trial) and today's count (read against the daily limit).
 */
public class PermissionUtils {

    public enum PermissionType {
        HAIR, FACE
    }

    /** Uses allowed per feature and day. */
    public static final int DAILY_LIMIT = 10;

    public static void recordUse(PermissionType type) {
        int todayCount = getTodayCount(type);
        SpUtils.put("key_use_count_" + type, getUseCount(type) + 1);
        SpUtils.put("key_use_day_" + type, today());
        SpUtils.put("key_use_today_" + type, todayCount + 1);
    }

    public static int getUseCount(PermissionType type) {
        return SpUtils.getInt("key_use_count_" + type, 0);
    }

    public static boolean isLimitReached(PermissionType type) {
        return getTodayCount(type) >= DAILY_LIMIT;
    }

    public static boolean isAvailable(PermissionType type) {
        return !isLimitReached(type);
    }

    /** The count stored for another day is no count for today. */
    private static int getTodayCount(PermissionType type) {
        if (!today().equals(SpUtils.getString("key_use_day_" + type, ""))) {
            return 0;
        }
        return SpUtils.getInt("key_use_today_" + type, 0);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
