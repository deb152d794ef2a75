/*
 * Sets up a pager of three PhotosFragment tabs with fixed titles; it has no presenter and loads
 * nothing of its own. The tabs are built in initViews as soon as the indicator and the pager are
 * found.
 */
package app.hair.fragment;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.base.BasePresenter;
import ui.tab.TabFragmentAdapter;
import ui.tab.TabIndicatorHelper;
import app.hair.style.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * h_fragment_photos外层支持左右滑动的类型
 */
public class PhotoTypesFragment extends BaseFragment {

    private MagicIndicator indicator;
    private ViewPager viewPager;

    private static final String[] tabTitles = new String[]{
            "女士发型"
            , "男士发型"
            , "儿童发型"
    };

    public static PhotoTypesFragment newInstance() {
        return new PhotoTypesFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_photos;
    }

    @Override
    protected void initViews() {
        indicator = rootView.findViewById(R.id.indicator_photos);
        viewPager = rootView.findViewById(R.id.view_pager_photos);

        setupTabs();
    }

    /**
     * Returns null because this fragment loads no data itself.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void setupTabs() {

        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The type passed to each PhotosFragment equals the index of its title in tabTitles, from
        // 0 to 2; PhotosFragment uses that value both for loading and for its pattern of image
        // heights.
        adapter.addTab(PhotosFragment.newInstance(0), tabTitles[0]);
        adapter.addTab(PhotosFragment.newInstance(1), tabTitles[1]);
        adapter.addTab(PhotosFragment.newInstance(2), tabTitles[2]);
        // The adapter must be set on the pager before the indicator helper and ViewPagerHelper
        // bind to it.
        viewPager.setAdapter(adapter);
        new TabIndicatorHelper(getContext(), tabTitles, viewPager, indicator);
        ViewPagerHelper.bind(indicator, viewPager);

    }

}
