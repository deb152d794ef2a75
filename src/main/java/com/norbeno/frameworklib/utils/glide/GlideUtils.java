package com.norbeno.frameworklib.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image (URL, file path, resource id, ...) into an ImageView with Glide.
 */
public class GlideUtils {
    public static void displayImage(ImageView imageView, Object image) {
        Glide.with(imageView).load(image).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        displayImage(imageView, url);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Shows placeholderId while loading and when the URL is empty or fails. */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholderId) {
        Glide.with(context).load(url).placeholder(placeholderId).error(placeholderId).fallback(placeholderId).into(imageView);
    }

    public static void load(Object image, ImageView imageView) {
        displayImage(imageView, image);
    }

    public static void load(String url, ImageView imageView, int placeholderId) {
        loadImage(imageView.getContext(), imageView, url, placeholderId);
    }
}
