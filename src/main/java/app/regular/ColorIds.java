/*
 * Re-exports two color resource ids from the app's R class as int constants.
 */
package app.regular;

import com.norbeno.ydhairpaint.R;

public final class ColorIds {
    public static final int regular_highlight_hint = R.color.regular_highlight_hint;
    public static final int regular_theme_color = R.color.regular_theme_color;
}
