package app.module.hair;

/**
 * Layout ids of the hair module, one int per name.
 */
public final class LayoutIds {
    public static final int h_fragment_try_on = R.layout.h_fragment_try_on;
    public static final int h_item_hair_style_image = R.layout.h_item_hair_style_image;
}
