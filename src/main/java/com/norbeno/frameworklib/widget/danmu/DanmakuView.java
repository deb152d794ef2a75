/*
 * Animates DanmakuItems leftward. addItem puts items into rows in turn and pushes each later item
 * further right, and start sets running. Each onDraw moves every item by step pixels, drops any
 * that have left the view, and schedules another frame while items remain.
 */
package com.norbeno.frameworklib.widget.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tags that float from right to left in four rows, each added behind the ones before it.
 */
public class DanmakuView extends View {
    private static final int ROWS = 4;
    private final List<DanmakuItem> items = new ArrayList<>();
    private final float step;
    private int added = 0;
    private boolean running;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        step = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void addItem(DanmakuItem item) {
        // Rows cycle 0,1,2,3,0; with an item height of 40px, row 2 sits at y = 2*40*1.5 = 120.
        int row = added++ % ROWS;
        item.y = row * item.getHeight() * 1.5f;
        // The offset grows with the current list size. With step 4px, an item added while two are
        // held starts 2*4*40 = 320px further right.
        item.x += items.size() * step * 40;
        items.add(item);
    }

    public void start() {
        running = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Iterator<DanmakuItem> it = items.iterator();
        while (it.hasNext()) {
            // Before start, items are drawn in place with dx 0.
            if (!it.next().draw(canvas, running ? step : 0)) {
                it.remove();
            }
        }
        if (running && !items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
