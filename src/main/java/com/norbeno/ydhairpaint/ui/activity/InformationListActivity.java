/*
 * Lists information categories as tabs, one InformationFragment per category. initData finds the
 * pager and the indicator, then asks the presenter for the categories. The presenter answers
 * through showInformationTypes, which builds the adapter and the titles and links the indicator to
 * the pager.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.ydhairpaint.R;

import isay.bmoblib.appmm.hair.InformationType;

import java.util.List;

import app.base.BaseActivity;
import app.hair.fragment.InformationFragment;
import app.hair.presenter.InformationTypePresenter;
import app.hair.presenter.InformationTypeView;
import ui.tab.TabFragmentAdapter;
import ui.tab.TabIndicatorHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class InformationListActivity extends BaseActivity<InformationTypePresenter> implements InformationTypeView {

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
    public InformationTypePresenter createPresenter() {
        return new InformationTypePresenter(this);
    }

    @Override
    public void showInformationTypes(List<InformationType> informationTypes) {
        // Each type name is used both for its fragment and as its tab title, and no names are
        // filtered, so duplicates or blanks would appear as tabs.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        for (InformationType informationType : informationTypes) {
            InformationFragment infoListfragment = InformationFragment.newInstance(informationType.getType());
            adapter.addTab(infoListfragment, informationType.getType());
        }

        viewPager.setAdapter(adapter);
        // The titles are built in the same order as the adapter tabs, so title i always labels
        // page i.
        String[] infoTypeTitles = new String[informationTypes.size()];
        for (int i = 0; i < informationTypes.size(); i++) {
            infoTypeTitles[i] = informationTypes.get(i).getType();
        }

        new TabIndicatorHelper(this, infoTypeTitles, viewPager, magicIndicator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initData() {
        magicIndicator = findViewById(R.id.sex_magic_indicator);
        viewPager = findViewById(R.id.view_pager_sex);

        // The views are looked up before the load, because the result is applied to them.
        presenter.loadInformationTypes();
    }
}
