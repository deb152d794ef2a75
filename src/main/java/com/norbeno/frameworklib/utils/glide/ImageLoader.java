/*
 * Thin wrappers over Glide. load passes a URL to GlideUtils to fill an ImageView. loadBitmap
 * decodes the URL as a Bitmap into a CustomTarget that hands it to the listener.
 */
package com.norbeno.frameworklib.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide loads into a view, or into a Bitmap handed to a listener.
 */
public class ImageLoader {
    public static void load(Context context, ImageView imageView, String url) {
        GlideUtils.loadImage(context, imageView, url);
    }

    public static void loadBitmap(Context context, String url, final BitmapLoadListener listener) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Runs only on success; a failed load never reaches the listener.
                listener.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
