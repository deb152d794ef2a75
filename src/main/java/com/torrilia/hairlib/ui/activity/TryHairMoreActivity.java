/*
 * Lists hair styles of one type and gender in a three-column grid with pull-to-refresh and
 * load-more, and opens the try-on screen for a tapped item. The type and gender come from the
 * Intent. init loads page 0 through HairSearchPresenter, onRefresh asks for page 0 again, and
 * onLoadMore asks for the page after the items already held. showHair replaces the data on page 0
 * and appends it otherwise. A page shorter than the page size turns load-more off and shows the
 * no-more footer, and hideLoading ends both the refresh and load-more spinners.
 */
package com.torrilia.hairlib.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import com.norbeno.frameworklib.decoration.GridSpacingItemDecoration;
import ui.nomore.NoMoreView;
import app.module.hair.R;
import app.hair.ui.HairNavigator;
import app.hair.presenter.HairListView;
import app.hair.presenter.HairSearchPresenter;

import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.CommonViewHolder;
import com.norbeno.frameworklib.widget.xrecyclerview.SingleTypeAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import data.paging.config.PageConfig;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

public class TryHairMoreActivity extends BaseActivity<HairSearchPresenter>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener,
        XRecyclerView.OnItemClickListener, HairListView {

    private NormalHeadView headView;
    private SmartRefreshLayout refreshLayout;
    private XRecyclerView recyclerView;
    private SingleTypeAdapter hairAdapter;
    private NoMoreView loadMoreFooter;
    /**
     * Type name from key_type. It serves as the header title and the search filter, and is passed
     * on when an item is opened.
     */
    private String hairType;
    /**
     * Gender from key_gender, 0 when the extra is absent, and sent with every search.
     */
    private int gender;

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_hair_more;
    }

    @Override
    public HairSearchPresenter createPresenter() {
        return new HairSearchPresenter(this);
    }

    @Override
    protected void init() {
        hairType = getIntent().getStringExtra("key_type");
        gender = getIntent().getIntExtra("key_gender", 0);
        headView = findViewById(R.id.hair_head_view);
        headView.setTitle(hairType);
        refreshLayout = findViewById(R.id.hair_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = findViewById(R.id.hair_recycler_view);
        // The span count of 3 must match the span passed to GridSpacingItemDecoration below.
        GridLayoutManager mLayoutMgr = new GridLayoutManager(this, 3);
        mLayoutMgr.setOrientation(LinearLayoutManager.VERTICAL);
        hairAdapter = new SingleTypeAdapter<TryHair>(this, R.layout.h_item_hair_style_image) {
            @Override
            public void bindViewHolder(CommonViewHolder holder, TryHair item, int position) {
                // Each cell shows only the first image of its hair.
                GlideUtils.displayImage(holder.getImageView(R.id.iv_item_hair_0), item.getImageFirst());
            }
        };
        recyclerView.setLayoutManager(mLayoutMgr);
        // 12 dp spacing is used for the horizontal and vertical gaps alike.
        int space = DisplayUtils.dp2px(12.0F);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(space, space, 3));
        recyclerView.setAdapter(hairAdapter);
        recyclerView.setOnItemClickListener(this);
        loadMoreFooter = new NoMoreView(this);
        recyclerView.setFooterView(loadMoreFooter);
        // The footer tip stays hidden until a short page shows that the list has ended.
        loadMoreFooter.showTip(false);
        presenter.searchHair(gender, hairType, 0);
    }

    @Override
    public void onClick(View v) {
    }

    // Loads the next page; the page index follows from the items already shown.
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses integer division. With a page size of 20 and 40 items held, page 2 is requested.
        // showHair turns load-more off after any short page, so this runs only when every page
        // held is full.
        int pageNum = hairAdapter.getData().size() / PageConfig.getPageSize();
        presenter.searchHair(gender, hairType, pageNum);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.searchHair(gender, hairType, 0);
    }

    @Override
    public void showHair(List<TryHair> list, int page) {
        if (page == 0) {
            // Page 0 replaces all data, which covers both the first load and a refresh.
            hairAdapter.setData(list);
        } else {
            hairAdapter.addData(list);
        }
        // A full page means more items may exist, while a null or shorter list ends paging. For
        // example, with a page size of 20, a page of 20 keeps load-more on, and a page of 7 turns
        // it off and shows the footer tip.
        if (list != null && list.size() >= PageConfig.getPageSize()) {
            loadMoreFooter.showTip(false);
            refreshLayout.setEnableLoadMore(true);
        } else {
            loadMoreFooter.showTip(true);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void hideLoading() {
        // Both are finished because this one callback ends either kind of load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The cast is needed because hairAdapter is declared with the raw SingleTypeAdapter type.
        // The type name is passed along with the tapped hair.
        TryHair item = (TryHair) hairAdapter.getData().get(position);
        HairNavigator.openTryHair(this, hairType, item);
    }
}
