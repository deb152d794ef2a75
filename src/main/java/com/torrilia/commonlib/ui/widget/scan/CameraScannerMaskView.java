/*
 * Draws a translucent dark overlay and, while an animation runs, a horizontal line whose height
 * follows a 0-to-1 fraction. startScan builds a linear, endlessly repeating 2-second ValueAnimator
 * that writes scanFraction and redraws the view. stopScan cancels it and sets it to null. onDraw
 * checks that null to decide whether to draw the line.
 */
package com.torrilia.commonlib.ui.widget.scan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Mask over the scan area: while scanning, a line sweeps from top to bottom again and again.
 */
public class CameraScannerMaskView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator scanAnimator;
    /**
     * Last animated value, from 0 at the top to 1 at the bottom.
     */
    private float scanFraction;

    public CameraScannerMaskView(Context context) {
        this(context, null);
    }

    public CameraScannerMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#03a9f4"));
        linePaint.setStrokeWidth(4f);
    }

    public void startScan() {
        // Stops any running animator first, so two never update the view at once.
        stopScan();
        scanAnimator = ValueAnimator.ofFloat(0f, 1f);
        scanAnimator.setDuration(2000);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.addUpdateListener(animation -> {
            scanFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        scanAnimator.start();
    }

    public void stopScan() {
        if (scanAnimator != null) {
            scanAnimator.cancel();
            // Set to null so onDraw stops drawing the line.
            scanAnimator = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Black at alpha 0x33, about 20% opacity, drawn whether or not a scan is running.
        canvas.drawColor(0x33000000);
        if (scanAnimator != null) {
            // For example, a height of 1000 and a fraction of 0.25 put the line at y 250.
            float y = getHeight() * scanFraction;
            canvas.drawLine(0, y, getWidth(), y, linePaint);
        }
    }
}
