/*
 * Builds a MagicIndicator tab strip for a ViewPager from an array or list of titles. bindNavigator
 * creates a CommonNavigator whose adapter turns each title into a TabTitleView with the configured
 * padding and text sizes, plus a short rounded line indicator, and installs it on the
 * MagicIndicator. Tapping a title switches the ViewPager page. Padding and sizes are read inside
 * getTitleView, so they must be set before the title views are built. Passing false for
 * autoBindTabsToIndicator lets a caller configure first and call bindNavigator afterwards.
 */
package ui.tab;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 指示器
 */
public class TabIndicatorHelper extends CommonNavigator {
    /**
     * Stays null when a list constructor gets a null list; getCount then reports zero tabs.
     */
    public String[] titles;
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    /**
     * Both sizes reach TextView.setTextSize(float), which reads them as sp.
     */
    private int normalTextSize = 16;//默认正常字体大小
    private int selectedTextSize = 24;//选中的字体大小
    /**
     * Both paddings are in dp and are converted to pixels for each title view with UIUtil.dip2px.
     */
    private int leftPadding = 15;//文本横向左侧边距大小
    private int rightPadding = 10;//文本横向右侧边距大小

    public TabIndicatorHelper(Context context, String[] titles, ViewPager viewPager, MagicIndicator magicIndicator) {
        this(context, titles, viewPager, magicIndicator, true);
    }

    /**
     * Copies the list into a new array, so later changes to the list do not alter the tabs. This
     * constructor always binds.
     */
    public TabIndicatorHelper(Context context, List<String> list, ViewPager viewPager, MagicIndicator magicIndicator) {
        super(context);
        if (list != null) {
            titles = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                titles[i] = list.get(i);
            }
        }
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        bindNavigator();
    }

    public TabIndicatorHelper(Context context, List<String> list, ViewPager viewPager, MagicIndicator magicIndicator, boolean autoBindTabsToIndicator) {
        super(context);
        if (list != null) {
            titles = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                titles[i] = list.get(i);
            }
        }
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        if (autoBindTabsToIndicator) {
            bindNavigator();
        }
    }

    /**
     * Keeps the caller's array itself, so edits to it show up in title views built afterwards.
     */
    public TabIndicatorHelper(Context context, String[] titles, ViewPager viewPager, MagicIndicator magicIndicator, boolean autoBindTabsToIndicator) {
        super(context);
        this.titles = titles;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        if (autoBindTabsToIndicator) {
            bindNavigator();
        }
    }

    public TabIndicatorHelper setPadding(int left, int right) {
        this.leftPadding = left;
        this.rightPadding = right;
        return this;
    }

    public void bindNavigator() {
        // A new navigator is created on each call, so calling this again replaces the one on the
        // MagicIndicator.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line is 3dp tall, twice that wide and fully rounded; at density 3 that is
                // 9px high, 18px wide with a 9px radius. MODE_EXACTLY keeps this fixed width
                // instead of the title width.
                int navigatorHeight = DisplayUtils.dp2px(3);
                float lineHeight = navigatorHeight;
                float lineWidth = navigatorHeight * 2;
                float roundRadius = navigatorHeight;
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(roundRadius);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(lineHeight);
                indicator.setLineWidth(lineWidth);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Top and bottom padding are set to 0 here; TabTitleView resets the bottom padding
                // on select and deselect.
                TabTitleView colorTransitionPagerTitleView = new TabTitleView(context);
                colorTransitionPagerTitleView.setBottomPadding(3f);
                colorTransitionPagerTitleView.setPadding(
                        UIUtil.dip2px(context, leftPadding),
                        0,
                        UIUtil.dip2px(context, rightPadding),
                        0);
                colorTransitionPagerTitleView.setTextSizes(normalTextSize, selectedTextSize);
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final and captured for each view, so each title switches the
                        // pager to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * @param normalSize   -1 默认不修改
     * @param selectedSize -1 默认不修改
     */
    public TabIndicatorHelper setTextSizes(int normalSize, int selectedSize) {
        // Any negative value leaves the current size in place, not only -1; zero is accepted.
        if (normalSize >= 0) {
            this.normalTextSize = normalSize;
        }
        if (selectedSize >= 0) {
            this.selectedTextSize = selectedSize;
        }
        return this;
    }

}
