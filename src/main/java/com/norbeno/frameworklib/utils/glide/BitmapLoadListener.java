/*
 * Callback that receives the Bitmap once an image load finishes.
 */
package com.norbeno.frameworklib.utils.glide;

import android.graphics.Bitmap;

public interface BitmapLoadListener {
    void onBitmapLoaded(Bitmap bitmap);
}
