// Stand-in for Umeng share's UMEmoji (not served by a registry): an animated image to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMEmoji extends UMImage {
    public UMEmoji(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }
}
