package com.norbeno.frameworklib.widget.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * One floating tag: its text, and where it is; it starts at the given width (the right edge of its view).
 */
public class DanmakuItem {
    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    float x;
    float y;

    public DanmakuItem(Context context, String text, int viewWidth) {
        this.text = text;
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
        paint.setColor(Color.WHITE);
        background.setColor(0x99000000);
        padding = 8 * density;
        x = viewWidth;
    }

    float getHeight() {
        return paint.getTextSize() + padding * 2;
    }

    /**
     * Moves the tag left by dx and draws it; false once it has left the view.
     */
    boolean draw(Canvas canvas, float dx) {
        x -= dx;
        float width = paint.measureText(text) + padding * 2;
        if (x + width < 0) {
            return false;
        }
        float h = getHeight();
        canvas.drawRoundRect(x, y, x + width, y + h, h / 2, h / 2, background);
        canvas.drawText(text, x + padding, y + padding - paint.ascent() * 0.85f, paint);
        return true;
    }
}
