/*
 * Decodes a whole JPEG byte array into a Bitmap; BitmapFactory returns null when the bytes cannot
 * be decoded.
 */
package app.common.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtils {
    public static Bitmap decodeJpeg(byte[] jpeg) {
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
