package app.util.tracker;

import android.app.Activity;

/**
 * Keeps the activity that is in front, set on resume and cleared when it pauses.
 */
public final class ActivityTracker {
    private static Activity current;

    public static void resume(Activity activity) {
        current = activity;
    }

    public static void pause(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }

    public static Activity getCurrent() {
        return current;
    }
}
