/*
 * Draws a View into a new Bitmap and writes a Bitmap to a JPEG file.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * View 截图和保存图片
 */
public class BitmapUtils {

    /**
     * @param backgroundColor 先铺的底色，0 不铺
     * @param measure         为 true 时先按 View 自身大小测量布局（未显示的 View）
     */
    public static Bitmap getBitmapFromView(View view, int backgroundColor, Bitmap.Config config, boolean measure) {
        if (measure) {
            // UNSPECIFIED lets the view take the size it wants, and layout then gives it that
            // size, so getWidth and getHeight below are not zero.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap throws when the width or height is 0, so a view that has not been laid out
        // needs measure set to true.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 以 JPEG 保存，quality 为 0-100
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        // A false return means compress failed; a failure to open the file lands in the catch and
        // also returns false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
