/*
 * Re-exports one dimension resource id from the app's R class.
 */
package app.regular;

import com.norbeno.ydhairpaint.R;

public final class DimenIds {
    public static final int regular_dp_24 = R.dimen.regular_dp_24;
}
