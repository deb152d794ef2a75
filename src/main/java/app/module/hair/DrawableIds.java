/*
 * Re-exports five color-item shape drawable ids, numbered 0 to 4, from R as int constants, so code
 * can refer to them by these names.
 */
package app.module.hair;

/**
 * Drawable ids of the hair module, one int per name.
 */
public final class DrawableIds {
    public static final int shape_item_color_0_full = R.drawable.shape_item_color_0_full;
    public static final int shape_item_color_1_full = R.drawable.shape_item_color_1_full;
    public static final int shape_item_color_2_full = R.drawable.shape_item_color_2_full;
    public static final int shape_item_color_3_full = R.drawable.shape_item_color_3_full;
    public static final int shape_item_color_4_full = R.drawable.shape_item_color_4_full;
}
