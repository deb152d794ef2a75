/*
 * Re-exports one layout resource id from the app's R class as a constant.
 */
package app;

import com.norbeno.ydhairpaint.R;

public final class LayoutRes {
    public static final int view_toast = R.layout.view_toast;
}
