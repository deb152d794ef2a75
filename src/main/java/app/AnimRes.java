/*
 * Re-exports two animation resource ids from the app's R class as constants.
 */
package app;

import com.norbeno.ydhairpaint.R;

public final class AnimRes {
    public static final int bottom_out = R.anim.bottom_out;
    public static final int bottom_silent = R.anim.bottom_silent;
}
