/*
 * Re-exports one view id from the app's R class as a constant.
 */
package app;

import com.norbeno.ydhairpaint.R;

public final class IdRes {
    public static final int tv_toast = R.id.tv_toast;
}
