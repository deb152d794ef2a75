/*
 * Debounces taps with one timestamp shared by both methods and every caller.
 */
package app.util;

/***
 * Click utils
 * double click
 *
 */
public class ClickUtils {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Within 300 ms of the last accepted click it reports fast and keeps the old stamp. Clicks
        // at 1000, 1200 and 1350 ms give false, true, false, since 1350 is measured from 1000. A
        // clock that went backwards counts as not fast.
        if (curClickTime - lastClickTime <= 300 && curClickTime >= lastClickTime) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    public static boolean isFastClickWithin(long duration) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime <= duration && curClickTime >= lastClickTime) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
