/*
 * A row container that scrolls sideways to reveal a menu beside its content. A horizontal
 * LinearLayout inside the scroll view holds the views in the order they are added, so
 * setContentView must be called before setMenuView to put the menu on the right. Measuring
 * stretches the content to the parent's width, which keeps the menu off-screen until the user
 * drags. Releasing snaps the row fully open or closed, and a layout with changed bounds resets it
 * to closed.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends HorizontalScrollView {


    private View menuView;
    private View contentView;
    private LinearLayout container;

    public SwipeMenuLayout(Context context) {
        this(context, null, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Wrap-content width lets the container grow wider than the scroll view by the menu's
        // width, which is the distance there is to scroll.
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
        container.addView(contentView);
    }

    public void setMenuView(View menuView) {
        this.menuView = menuView;
        container.addView(menuView);
    }

    public View getContentView() {
        return contentView;
    }

    public View getMenuView() {
        return menuView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Returns to the closed position whenever the bounds change, such as when a row is
            // laid out at a new size.
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View parent = (View) getParent();
        int parentWidth = parent.getMeasuredWidth();
        if (contentView != null) {
            // Content takes the parent's width so the menu starts fully off-screen. This needs a
            // parent before measuring.
            contentView.getLayoutParams().width = parentWidth;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Snaps at the halfway point: with a 200 px menu, releasing at scrollX 120 opens
                // to 200, and releasing at 80 closes to 0. A menu view must already be set.
                if (getScrollX() > menuView.getWidth() / 2) {
                    smoothScrollTo(menuView.getWidth(), 0);
                } else {
                    smoothScrollTo(0, 0);
                }
                // Consuming ACTION_UP keeps the scroll view's own release handling, such as a
                // fling, from running after the snap.
                return true;
        }
        return super.onTouchEvent(ev);
    }

}
