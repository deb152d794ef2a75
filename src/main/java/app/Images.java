/*
 * Re-exports the logo mipmap id from the app's R class as a constant.
 */
package app;

import com.norbeno.ydhairpaint.R;

public final class Images {
    public static final int ic_logo = R.mipmap.ic_logo;
}
