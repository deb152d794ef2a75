package com.norbeno.ydhairpaint.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.widget.IndicatorHelper;

import isay.bmoblib.hair.InformationType;

import java.util.List;

import lib.core.app.ui.adapter.TabPagerAdapter;
import lib.core.app.ui.contract.InformationListPresenter;
import lib.core.app.ui.contract.InformationListView;
import lib.core.app.ui.fragment.InformationFragment;
import lib.core.framework.base.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class InformationListActivity extends BaseActivity<InformationListPresenter> implements InformationListView {

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InformationListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_informations_list_activity;
    }

    @Override
    public InformationListPresenter createPresenter() {
        return new InformationListPresenter(this);
    }

    /**
     * One page per type; the type string is both the fragment argument and the tab title, and both
     * lists are built in the same order so the indexes match. An empty list gives a pager with no
     * pages.
     */
    @Override
    public void showInformationTypes(List<InformationType> informationTypes) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        for (InformationType informationType : informationTypes) {
            InformationFragment infoListfragment = InformationFragment.newInstance(informationType.getType());
            adapter.addFragment(infoListfragment, informationType.getType());
        }

        viewPager.setAdapter(adapter);
        String[] infoTypeTitles = new String[informationTypes.size()];
        for (int i = 0; i < informationTypes.size(); i++) {
            infoTypeTitles[i] = informationTypes.get(i).getType();
        }

        new IndicatorHelper(this, infoTypeTitles, viewPager, magicIndicator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initData() {
        // Looked up before loading, because showInformationTypes uses both views.
        magicIndicator = (MagicIndicator) findViewById(R.id.sex_magic_indicator);
        viewPager = (ViewPager) findViewById(R.id.view_pager_sex);

        presenter.loadInformationTypes();
    }
}
