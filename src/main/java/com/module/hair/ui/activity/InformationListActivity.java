/*
 * Shows information articles in tabs, one tab for each type that InformationViewModel loads.
 * initViewModel subscribes to the type list and then asks for it to load. Each non-null list
 * builds a fresh adapter with one InformationFragment per type and ties a MagicIndicator to the
 * pager. The type string serves as both the tab title and the fragment's argument.
 */
package com.module.hair.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import isay.bmoblib.appmm.hair.InformationType;
import ui.tab.TabIndicatorHelper;

import viewmodel.InformationViewModel;

import base.BaseActivity;

import app.hair.fragment.InformationFragment;

import databinding.InformationListBinding;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.List;

import ui.tab.TabFragmentAdapter;

public final class InformationListActivity extends BaseActivity {
    public static final Launcher Companion = new Launcher();

    public InformationListBinding mBinding;
    public InformationViewModel mViewModel;

    @Override
    public void inflateLayout() {
        mBinding = InformationListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initViews() {
    }


    public final void setupTabs(List<? extends InformationType> types) {
        // Only the current page's fragment is resumed; the others are capped at started.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        for (InformationType item : types) {
            adapter.addTab(InformationFragment.newInstance(item.getType()), item.getType());
        }

        mBinding.viewPager.setAdapter(adapter);
        // Titles follow the adapter's tab order, so label i names page i; an empty list gives an
        // empty array and no tabs.
        String[] titles = new String[types.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = types.get(i).getType();
        }

        new TabIndicatorHelper(this, titles, mBinding.viewPager, mBinding.magicIndicator);

        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }


    @Override
    public void initViewModel(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(InformationViewModel.class);
        // Null emissions are ignored, and every non-null list replaces the pager's adapter, so a
        // repeated delivery rebuilds all tabs.
        mViewModel.getTypes().observe(this, types -> {
            if (types != null) {
                setupTabs(types);
            }
        });
        // Called after observe, so the loaded types reach setupTabs.
        mViewModel.loadTypes();
    }


    public static final class Launcher {

        public Launcher() {
        }

        public final void start(Context context) {
            // A null context starts nothing.
            if (context != null) {
                context.startActivity(new Intent(context, InformationListActivity.class));
            }
        }
    }
}
