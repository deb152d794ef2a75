/*
 * Draws the banner position as text such as 3/5, in white, on a translucent black box with a fixed
 * size of 48 by 24 dp.
 */
package com.drameria.yee.common.ui.dapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;
import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page as "current/count".
 */
public class MNumIndicator extends BaseIndicator {

    public MNumIndicator(Context context) {
        super(context);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(DisplayUtils.dp2px(14));
        mPaint.setTextAlign(Paint.Align.CENTER);
        setBackgroundColor(0x66000000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and always takes this fixed size.
        setMeasuredDimension(DisplayUtils.dp2px(48), DisplayUtils.dp2px(24));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = config.getIndicatorSize();
        if (count > 0) {
            // The position is zero-based, so the first of 5 pages reads 1/5.
            String text = (config.getCurrentPosition() + 1) + "/" + count;
            // Ascent is negative, so subtracting half of ascent plus descent puts the middle of
            // the text at the middle of the view.
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (mPaint.ascent() + mPaint.descent()) / 2f, mPaint);
        }
    }
}
