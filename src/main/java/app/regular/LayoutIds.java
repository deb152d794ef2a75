/*
 * Re-exports the layout id that BaseDialog uses by default.
 */
package app.regular;

import com.norbeno.ydhairpaint.R;

public final class LayoutIds {
    public static final int regular_dialog_img_big = R.layout.regular_dialog_img_big;
}
