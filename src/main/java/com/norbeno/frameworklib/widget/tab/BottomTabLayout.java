/*
 * Once inflation ends, puts a click listener on each child. A tap marks that child selected and
 * the others unselected, then reports its index even if it was already current.
 */
package com.norbeno.frameworklib.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of tabs, one child view each: a tapped tab becomes the current one and is reported to the listener.
 */
public class BottomTabLayout extends LinearLayout {
    private OnTabReselectedListener listener;

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present at inflation get listeners; views added later do not act as tabs.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabReselected(position);
                }
            });
        }
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0..childCount-1 leaves every tab unselected.
            getChildAt(i).setSelected(i == position);
        }
    }
}
