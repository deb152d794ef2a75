package com.norbeno.frameworklib.widget.text.util.display;

import android.content.res.Resources;

/**
 * Screen size and dp to pixel conversion, from the device's display metrics.
 */
public class DisplayUtils {
    private static int cameraHeight;

    /** Keeps the camera preview's height once it is laid out. */
    public static void setCameraHeight(int height) {
        cameraHeight = height;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
