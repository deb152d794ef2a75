/*
 * Re-exports two color resource ids from the app's R class as constants.
 */
package app;

import com.norbeno.ydhairpaint.R;

public final class ColorRes {
    public static final int colorTextBlack = R.color.colorTextBlack;
    public static final int white = R.color.white;
}
