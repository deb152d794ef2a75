/*
 * Combines a ScaleGestureDetector for pinch scaling with its own one-finger drag. Both are applied
 * as view properties (scale and translation) rather than to the image matrix. Every touch goes to
 * the detector first, and the drag logic then works from the last raw screen position.
 */
package com.torrilia.commonlib.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that the user drags with one finger and scales with two (pinch).
 */
public class ZoomView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    /**
     * Current uniform scale; each pinch step multiplies it.
     */
    private float scale = 1f;
    /**
     * Last raw (screen) position, used to compute each move's delta.
     */
    private float lastX;
    private float lastY;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous step: for example, scale 1.5 and factor
                // 1.2 give 1.8.
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    /**
     * Sets both axes to the same value and keeps the field in sync; there are no bounds, so any
     * factor is accepted.
     */
    public void setScale(float scale) {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because the translation moves the view, which would
                // shift view-local coordinates under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only with one finger and no pinch running. For example, a finger moving
                // from x 100 to x 130 adds 30 to translationX.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    setTranslationX(getTranslationX() + event.getRawX() - lastX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastY);
                }
                // Updated on every move, even during a pinch, so the next drag step starts from
                // the current finger position instead of jumping.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
        }
        // Consumes every touch event, so the whole gesture keeps coming to this view.
        return true;
    }
}
