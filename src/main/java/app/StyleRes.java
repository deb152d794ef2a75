/*
 * Re-exports two style ids from the app's R class; BaseDialog's constructor uses one of them.
 */
package app;

import com.norbeno.ydhairpaint.R;

public final class StyleRes {
    public static final int BaseDialog = R.style.BaseDialog;
    public static final int BottomDialog = R.style.BottomDialog;
}
