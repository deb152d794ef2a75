/*
 * Shows three photo lists as swipeable tabs under a tab indicator. start launches the screen, and
 * init looks up the indicator and pager before setupPager fills them. Each tab is a PhotosFragment
 * built with index 0, 1 or 2, and the same index picks its title from typeTitles.
 */
package com.torrilia.hairlib.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.base.BasePresenter;
import ui.tab.TabFragmentAdapter;
import ui.tab.TabIndicatorHelper;
import app.module.hair.R;
import app.hair.fragment.PhotosFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class PhotosListActivity extends BaseActivity {

    private MagicIndicator indicator;
    private ViewPager viewPager;
    /**
     * Order matters: the entry at index i is the title for the fragment built with newInstance(i)
     * in setupPager.
     */
    private static final String[] typeTitles = new String[]{"女士发型", "男士发型", "儿童发型"};


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PhotosListActivity.class);
        activity.startActivity(intent);
    }

    private void setupPager() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), 1);
        adapter.addTab(PhotosFragment.newInstance(0), typeTitles[0]);
        adapter.addTab(PhotosFragment.newInstance(1), typeTitles[1]);
        adapter.addTab(PhotosFragment.newInstance(2), typeTitles[2]);
        // The adapter must be on the pager before the indicator helper and the bind call below use
        // that pager.
        viewPager.setAdapter(adapter);
        TabIndicatorHelper indicatorHelper = new TabIndicatorHelper(this, typeTitles, viewPager, indicator);
        // bind forwards the pager's scroll and page changes to the indicator, so the highlighted
        // tab follows swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_photos_list_activity;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        indicator = findViewById(R.id.indicator_photos);
        viewPager = findViewById(R.id.view_pager_photos);
        setupPager();
    }
}
