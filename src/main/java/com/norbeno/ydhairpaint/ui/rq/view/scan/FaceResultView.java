/*
 * Draws one progress indicator: a grey ring whose arc covers sweepAngle degrees, a horizontal line
 * that grows with the same fraction of a full turn, and up to two lines of text centred in the
 * ring. When reversed is set, the ring sits at the right edge and the line grows leftward. Nothing
 * is drawn until shouldDraw is true, and the line length depends on viewWidth recorded in
 * onSizeChanged.
 */
package com.norbeno.ydhairpaint.ui.rq.view.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;

public class FaceResultView extends View {
    private Paint paint = new Paint();
    private int dotSize = 10;
    private int strokeWidth = 1;
    private int viewWidth;
    private int sweepAngle = 0;
    private boolean reversed = false;
    private String topText = null;
    private String bottomText = null;
    private boolean shouldDraw = false;

    public FaceResultView(Context ctx) {
        this(ctx, null);
    }

    public FaceResultView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public FaceResultView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        init(ctx);
    }

    /**
     * Converts the stroke width, ring diameter (40dp) and text size to pixels once, so drawing
     * works in pixels.
     */
    private void init(Context ctx) {
        strokeWidth = DisplayUtils.dp2px(1);
        dotSize = DisplayUtils.dp2px(40);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DisplayUtils.dp2px(11));
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Example: viewWidth 400, dotSize 40 and strokeWidth 1 give halfDotSize 20, lineWidth 360 and
     * startX 21. An angle of 180 gives drawRate 0.5, so the line runs from x=41 to x=221. When
     * reversed, startX is 360 and the line runs from 340 back to 160.
     */
    private void drawIndicator(Canvas canvas, String top, String bottom, int angle) {
        int startAngle = 0;
        int halfDotSize = dotSize / 2;
        int lineWidth = viewWidth - halfDotSize * 2;
        float drawRate = ((float) angle) / 360;

        int startXOffset = strokeWidth+halfDotSize;
        int startX = reversed ? lineWidth : startXOffset;
        int startY = startXOffset;
        paint.setAlpha(angle);

        paint.setColor(0XFF999999);// 剩余圈圈
        //圆环 paint
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(startX - halfDotSize, startY - halfDotSize, startX + halfDotSize, startY + halfDotSize, startAngle, angle, false, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        //线
        canvas.drawLine(
                startX + sign() * halfDotSize, startY,
                startX + sign() * halfDotSize + sign() * lineWidth * drawRate, startY, paint);
        //圈圈内文字
        paint.setColor(0xFF666666);
        // The width of one CJK glyph stands in for the line height. A single line is moved down by
        // half of it to sit centred, while two lines put the top baseline at the centre and the
        // bottom baseline one height below.
        float sp = paint.measureText("占");
        if (top != null) {
            float tLen = paint.measureText(top);
            if (bottom==null){
                canvas.drawText(top, startX - tLen / 2, startY + sp / 2, paint);
            }else{
                canvas.drawText(top, startX - tLen / 2, startY, paint);
            }

        }
        if (bottom != null) {
            float bLen = paint.measureText(bottom);
            if (top==null){
                canvas.drawText(bottom, startX - bLen / 2, startY  +sp/2  , paint);
            }else{
                canvas.drawText(bottom, startX - bLen / 2, startY  + sp, paint);
            }

        }
        paint.setAlpha(255);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shouldDraw)
            drawIndicator(canvas, topText, bottomText, sweepAngle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width is kept, because the indicator's horizontal extent is all that depends on
        // size.
        viewWidth = w;
    }

    /**
     * The direction multiplier that lets one drawLine call grow the line rightward, or leftward
     * when reversed.
     */
    private int sign() {
        return reversed ? -1 : 1;
    }
}
