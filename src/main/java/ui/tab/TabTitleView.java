/*
 * Pager title that keeps one color and marks selection by size and weight. A selected title is
 * bold at the larger size; a deselected one is normal weight at the smaller size with extra bottom
 * padding. The text sits at the bottom of the view, so that padding raises the smaller text.
 */
package ui.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabTitleView extends ColorTransitionPagerTitleView {
    private int normalTextSize = 16;
    private int selectedTextSize = 24;
    private int bottomPadding = 0;

    public TabTitleView(Context context) {
        super(context);
        // The normal and selected colors are equal, so the interpolation in onLeave always yields
        // this same color.
        int textColor = 0xFF212121;
        mSelectedColor = textColor;
        mNormalColor = textColor;
        setTextColor(textColor);
        setGravity(Gravity.BOTTOM);
    }

    public TabTitleView setBottomPadding(float newPadding) {
        this.bottomPadding = DisplayUtils.dp2px(newPadding);
        return this;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Integer division: with the default sizes 24 and 16, (24 - 16) / 5 = 1, so 1dp is added;
        // a difference under 5 adds nothing.
        int extraPadding = DisplayUtils.dp2px((selectedTextSize - normalTextSize) / 5);
        setPadding(getPaddingLeft(), 0, getPaddingRight(), this.bottomPadding + extraPadding);
        setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        setTextSize(normalTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setPadding(getPaddingLeft(), 0, getPaddingRight(), bottomPadding);
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        setTextSize(selectedTextSize);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }


    /**
     * The sizes are not reapplied here; they take effect on the next onSelected or onDeselected
     * call.
     */
    public TabTitleView setTextSizes(int normalSize, int selectedSize) {
        this.normalTextSize = normalSize;
        this.selectedTextSize = selectedSize;
        return this;
    }
}
