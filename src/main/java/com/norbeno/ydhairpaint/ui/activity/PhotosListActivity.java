/*
 * Shows three hair-photo lists as swipeable tabs under a MagicIndicator strip. initTabs creates
 * one PhotosFragment per title, passing each the index of its title, sets them on the ViewPager,
 * and then attaches the indicator to that same pager.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.base.BasePresenter;
import ui.tab.TabFragmentAdapter;
import app.hair.fragment.PhotosFragment;

import com.norbeno.ydhairpaint.R;
import ui.tab.TabIndicatorHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class PhotosListActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PhotosListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Tab titles in display order; index i matches the argument given to
     * PhotosFragment.newInstance(i) in initTabs.
     */
    private static final String[] TITLES = new String[]{"\u5973\u58eb\u53d1\u578b", "\u7537\u58eb\u53d1\u578b",
            "\u513f\u7ae5\u53d1\u578b"};
    private MagicIndicator indicator;
    private ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_photos_list_activity;
    }

    @Override
    protected void initView() {
        indicator = findViewById(R.id.indicator_photos);
        viewPager = findViewById(R.id.view_pager_photos);
        initTabs();
    }

    private void initTabs() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the tab on screen reach the resumed
        // state; the others stay at started.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addTab(PhotosFragment.newInstance(0), TITLES[0]);
        adapter.addTab(PhotosFragment.newInstance(1), TITLES[1]);
        adapter.addTab(PhotosFragment.newInstance(2), TITLES[2]);
        viewPager.setAdapter(adapter);
        new TabIndicatorHelper(this, TITLES, viewPager, indicator);
        // Binding happens after setAdapter, so the pager already holds all three pages when the
        // indicator starts following its scrolling and selection.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
