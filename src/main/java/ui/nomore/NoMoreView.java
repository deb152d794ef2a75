/*
 * Footer view for lists that centers a small translucent tip text and shows or hides itself on
 * demand. It builds its single child in code, so it needs no layout file. It gives itself
 * RecyclerView layout params, so it can be added directly to a RecyclerView.
 */
package ui.nomore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;

public class NoMoreView extends LinearLayout {
    private TextView tipView;

    public NoMoreView(Context context) {
        this(context, null);
    }

    public NoMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        tipView = new TextView(getContext());
        tipView.setTextSize(12f);
        tipView.setTextColor(0x4D000000);
        tipView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(50));
        params.gravity = Gravity.CENTER;
        tipView.setLayoutParams(params);
        addView(tipView);
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the outer height in dp, replacing WRAP_CONTENT; the params are non-null because init
     * sets them. The text child stays 50dp tall.
     */
    public NoMoreView setItemHeight(int height) {
        getLayoutParams().height = DisplayUtils.dp2px(height);
        return this;
    }

    /**
     * The tip text is set only when showing; hiding uses GONE, so the footer takes no space.
     */
    public void showTip(boolean show) {
        if (show) {
            tipView.setText("当前没有更多了~");
        }
        setVisibility(show ? VISIBLE : GONE);
    }
}
