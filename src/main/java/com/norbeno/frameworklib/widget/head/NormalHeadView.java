/*
 * Builds a title bar in code inside a FrameLayout with three children. A back arrow pinned to the
 * start finishes the hosting Activity, and a single-line title is centred. A hidden action
 * TextView is pinned to the end. setRightButton, and its alias setAction, sets the action's icon,
 * text and listener and then shows it; setActionText changes only its text. Sizes come from dp2px,
 * which uses the system display metrics.
 */
package com.norbeno.frameworklib.widget.head;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;

/**
 * Title bar: a back button that closes the screen, a centred title and an optional right button (icon and
 * text).
 */
public class NormalHeadView extends FrameLayout {
    private final TextView titleView;
    private final TextView actionView;

    public NormalHeadView(Context context) {
        this(context, null);
    }

    public NormalHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = DisplayUtils.dp2px(15);
        TextView backView = new TextView(context);
        backView.setText("\u2190");
        backView.setTextSize(22);
        backView.setTextColor(0xFF222222);
        backView.setGravity(Gravity.CENTER_VERTICAL);
        backView.setPadding(padding, 0, padding, 0);
        backView.setOnClickListener(v -> {
            // When the context is not an Activity, for example a wrapper, the tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(0xFF222222);
        titleView.setSingleLine();
        // The title is centred on the whole bar rather than the space between the buttons, so a
        // long title can run under them.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        actionView = new TextView(context);
        actionView.setTextSize(14);
        actionView.setTextColor(0xFF222222);
        actionView.setGravity(Gravity.CENTER_VERTICAL);
        actionView.setCompoundDrawablePadding(DisplayUtils.dp2px(4));
        actionView.setPadding(padding, 0, padding, 0);
        // Hidden until setRightButton runs; setActionText alone does not make it visible.
        actionView.setVisibility(GONE);
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        // The bar is at least 48dp tall, and the two buttons with MATCH_PARENT height fill that
        // height.
        setMinimumHeight(DisplayUtils.dp2px(48));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Shows the right button with iconId at the left of text; a tap calls listener. */
    public void setRightButton(int iconId, String text, View.OnClickListener listener) {
        // An iconId of 0 leaves the button without an icon.
        actionView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        actionView.setText(text);
        actionView.setOnClickListener(listener);
        actionView.setVisibility(VISIBLE);
    }

    public void setAction(int iconId, String text, View.OnClickListener listener) {
        setRightButton(iconId, text, listener);
    }

    public void setActionText(String text) {
        actionView.setText(text);
    }
}
