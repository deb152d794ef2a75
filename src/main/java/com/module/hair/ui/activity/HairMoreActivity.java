/*
 * Lists hair styles of one type with pull-to-refresh and load-more, and opens a chosen style in
 * HairActivity. initViewModel reads a type string and a page type from the intent. initViews then
 * uses them for the title and the first request, and each result arrives through the list LiveData
 * observer into showList. Refresh and load-more send the same request, and showList ends both
 * indicators whatever gesture started it.
 */
package com.module.hair.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import isay.bmoblib.appmm.hair.TryHair;

import viewmodel.HairViewModel;

import base.BaseActivity;

import adapter.HairMoreAdapter;
import adapter.OnItemClickListener;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import databinding.HairMoreBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class HairMoreActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public static final Launcher Companion = new Launcher();

    public HairViewModel mViewModel;
    public HairMoreBinding mBinding;

    public int pageType;

    public HairMoreAdapter moreAdapter;

    public String type;

    @Override
    public void inflateLayout() {
        mBinding = HairMoreBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initViews() {
        // type must already be set here, which relies on initViewModel having run before
        // initViews.
        mBinding.headView.setTitle(type);

        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        moreAdapter = new HairMoreAdapter(new OnItemClickListener() {
            @Override
            public void onItemClick(TryHair item) {
                // Passes this page's type along with the clicked item.
                HairActivity.Launcher.start(HairMoreActivity.this, type, item);
            }
        });

        mBinding.recyclerView.setAdapter(moreAdapter);

        // Observed with this activity as owner, so results are delivered only while it is at least
        // started.
        mViewModel.getListLiveData().observe(this, this::showList);
        mViewModel.requestData(type, pageType);
    }

    public final void showList(List<? extends TryHair> data) {
        // Ends both the refresh and the load-more animation, because the same result follows
        // either gesture.
        finishRefreshing();
        moreAdapter.setData(data);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.requestData(type, pageType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.requestData(type, pageType);
    }

    public final void finishRefreshing() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }


    @Override
    public void initViewModel(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(HairViewModel.class);

        // The type string is stored under the gender key; a missing extra becomes an empty string,
        // so the title and requests get no null.
        String stringExtra = getIntent().getStringExtra(KEY_GENDER);
        type = stringExtra == null ? "" : stringExtra;

        // A missing page type defaults to 0.
        pageType = getIntent().getIntExtra(KEY_TYPE, 0);
    }

    private static final String KEY_TYPE = "key_type";
    private static final String KEY_GENDER = "key_gender";


    public static final class Launcher {

        public Launcher() {
        }

    }
}
