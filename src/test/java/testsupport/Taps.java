package testsupport;

import com.luck.picture.lib.tools.DoubleUtils;

import java.lang.reflect.Field;

/**
 * PictureSelector opens nothing within 800 ms of its last opening, and the app's ClickUtils drops a tap
 * within 300 or 500 ms of the last one; that time outlives a test. Before a test taps such a view, both
 * last taps are set far back.
 */
public final class Taps {
    private Taps() {}

    public static void ready() throws Exception {
        for (Class<?> clicks : new Class<?>[]{DoubleUtils.class, app.util.ClickUtils.class}) {
            Field last = clicks.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        }
    }
}
