/*
 * Re-exports one raw resource id from the app's R class as a constant.
 */
package app;

import com.norbeno.ydhairpaint.R;

public final class RawRes {
    public static final int take_photo = R.raw.take_photo;
}
