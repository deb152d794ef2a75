/*
 * Shows hair styles in tabbed pages for one gender at a time and lets the user switch gender from
 * the header. The gender comes from the launch intent, or from stored preferences when the intent
 * carries -1, and is kept as an int that setGender writes as 0 for girl and 1 otherwise.
 * refreshPages shows one of two pager and indicator pairs, one per gender, and fills a pair
 * through setupPager only the first time it is shown, so switching back just swaps visibility.
 * Because refreshPages reads mViewModel, initViewModel must have run before initViews calls it.
 */
package com.module.hair.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.common.bmob.hair.GenderConstants;
import ui.tab.TabIndicatorHelper;

import app.util.ClickUtils;

import base.BaseActivity;

import viewmodel.HairViewModel;

import app.hair.fragment.HairStyleFragment;

import mvp.mine.policy.PolicyHelper;
import com.norbeno.frameworklib.user.UserManager;

import app.hair.gender.GenderDialog;
import app.util.sp.SpUtils;

import databinding.HairListBinding;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import common.R;

import ui.tab.TabFragmentAdapter;

import face.FaceViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 发型列表页：按性别分页展示发型，可切换性别
 */
public final class HairListActivity extends BaseActivity {

    public static final Launcher Companion = new Launcher();

    public HairViewModel mViewModel;
    public HairListBinding mBinding;

    /**
     * Set once the matching pager has been filled and never cleared, so each pager is built at
     * most once per activity instance.
     */
    public boolean girlLoaded;
    public boolean boyLoaded;

    /**
     * Raw gender code whose meaning isGirl decides; setGender and the stored-preference branch
     * both write 0 for girl and 1 otherwise.
     */
    public int gender;
    private static final String KEY_GENDER = "key_gender";

    @Override
    public void inflateLayout() {
        mBinding = HairListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initViews() {
        mBinding.headView.setAction(R.drawable.picture_icon_arrow_down, getSexTitle(), view -> {
            // Ignores taps within 500 ms of the previous one, so the dialog cannot be opened twice
            // by a double tap.
            if (ClickUtils.isFastClickWithin(500L)) {
                return;
            }
            GenderDialog.show(getSupportFragmentManager())
                    .setGenderListener(sex -> {
                        // Only an actual change of gender rewrites the header text and the pages;
                        // picking the current gender does nothing.
                        if (isGirl() != sex) {
                            setGender(sex);
                            mBinding.headView.setActionText(getSexTitle());
                            refreshPages();
                        }
                    });
        });
        refreshPages();
    }

    public final void refreshPages() {
        List<String> titles;
        ViewPager viewPager;
        MagicIndicator magicIndicator;
        // HairStyleFragment reads the gender of its pages from here.
        com.norbeno.ydhairpaint.ui.activity.HairListActivity.isFemale = isGirl();
        // The static flag above is set before any early return, so it follows every switch,
        // including a switch to a pager that was already built.
        if (isGirl()) {
            mBinding.viewPagerSex.setVisibility(View.VISIBLE);
            mBinding.sexMagicIndicator.setVisibility(View.VISIBLE);

            mBinding.boyMagicIndicator.setVisibility(View.GONE);
            mBinding.boyViewPagerSex.setVisibility(View.GONE);

            // Visibility is switched before this check, so a pager built earlier is shown again
            // without its fragments being rebuilt.
            if (girlLoaded) {
                return;
            }
            girlLoaded = true;
            titles = mViewModel.getTitles(gender);
            viewPager = mBinding.viewPagerSex;
            magicIndicator = mBinding.sexMagicIndicator;

        } else {
            mBinding.viewPagerSex.setVisibility(View.GONE);
            mBinding.sexMagicIndicator.setVisibility(View.GONE);

            mBinding.boyViewPagerSex.setVisibility(View.VISIBLE);
            mBinding.boyMagicIndicator.setVisibility(View.VISIBLE);

            if (boyLoaded) {
                return;
            }
            boyLoaded = true;
            titles = mViewModel.getTitles(gender);
            viewPager = mBinding.boyViewPagerSex;
            magicIndicator = mBinding.boyMagicIndicator;
        }

        setupPager(viewPager, magicIndicator, titles);
    }


    /**
     * 加载 ViewPager 的内容
     */
    public final void setupPager(ViewPager viewPager, MagicIndicator magicIndicator, List<String> titles) {
        // Only the visible page's fragment is resumed; the other pages' fragments are capped at
        // started.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        ArrayList<String> tabs = new ArrayList<>();
        List<HairStyleFragment> fragments = new ArrayList<>();
        for (String type : titles) {
            // Empty titles get no tab, and tabs stay in adapter order so the indicator labels
            // match the pages; for example, titles [a, "", b] give the two tabs a and b.
            if (TextUtils.isEmpty(type)) {
                continue;
            }
            tabs.add(type);
            HairStyleFragment fragment = HairStyleFragment.newInstance(type);
            fragments.add(fragment);
            // 增加标题
            adapter.addTab(fragment, type);
        }
        // The limit equals the page count, so every tab's fragment stays alive; with 5 tabs the
        // farthest page is 4 away, which is within the limit.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);

        new TabIndicatorHelper(this, tabs, viewPager, magicIndicator, false).bindNavigator();
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    public void initViewModel(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(HairViewModel.class);
        // A missing extra gives 0, and -1 means the gender last stored by GenderDialog is used.
        gender = getIntent().getIntExtra(KEY_GENDER, 0);
        if (gender == -1) {
            // A stored true gives 0 and false gives 1, the same mapping setGender uses; with
            // nothing stored, the default true gives 0.
            gender = SpUtils.getBoolean(KEY_GENDER, true) ? 0 : 1;
        }
    }

    public final String getSexTitle() {
        return isGirl() ? getString(R.string.str_girl) : getString(R.string.str_boy);
    }

    public final boolean isGirl() {
        return GenderConstants.INSTANCE.isGirl(gender);
    }

    public final void setGender(boolean girl) {
        this.gender = girl ? 0 : 1;
    }


    public static final class Launcher {

        public Launcher() {
        }

        public final void start(Activity context, int gender) {
            // Opening is skipped without any feedback when the restriction is on, a user is logged
            // in and the policy is not yet accepted.
            if (FaceViewModel.INSTANCE.isRestricted()
                    && UserManager.getInstance().isLogin() && !PolicyHelper.isAccepted()) {
                return;
            }

            if (context != null) {
                Intent starter = new Intent(context, HairListActivity.class);
                // Read back in initViewModel, where -1 makes the page use the stored gender and a
                // missing value gives 0.
                starter.putExtra(KEY_GENDER, gender);
                context.startActivity(starter);
            }
        }

    }
}
