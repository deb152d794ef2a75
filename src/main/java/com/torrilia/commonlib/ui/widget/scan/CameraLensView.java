package com.torrilia.commonlib.ui.widget.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera lens of the scan screen: the given bitmap, or without one a ring (shape 1) or a
 * square frame (other shapes), with a mark on its edge so that its rotation shows.
 */
public class CameraLensView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap lensBitmap;
    private int lensShape;

    public CameraLensView(Context context) {
        this(context, null);
    }

    public CameraLensView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.parseColor("#03a9f4"));
    }

    public void setCameraLensBitmap(Bitmap bitmap) {
        lensBitmap = bitmap;
        invalidate();
    }

    public void setCameraLensShape(int shape) {
        lensShape = shape;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (lensBitmap != null) {
            canvas.drawBitmap(lensBitmap, null, new Rect(0, 0, w, h), null);
            return;
        }
        float r = Math.min(w, h) / 2f - 8f;
        if (lensShape == 1) {
            canvas.drawCircle(w / 2f, h / 2f, r, paint);
        } else {
            canvas.drawRect(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r, paint);
        }
        canvas.drawCircle(w / 2f, h / 2f - r, 10f, paint);
    }
}
