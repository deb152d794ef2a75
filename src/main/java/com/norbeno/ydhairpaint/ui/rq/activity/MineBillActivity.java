/*
 * Pages the user's orders through MineBillPresenter into a MineBillAdapter inside a
 * SmartRefreshLayout. init, pull-to-refresh and load-more each record the requested page in
 * loadingPage. showBills then commits it to page, clears the list for page 1 and appends the
 * bills. It uses the page size to decide whether more can load and whether the no-more footer
 * shows. showEmpty shows the login panel, showError toasts and stops the spinners, and a login
 * event with code 100 refreshes from page 1.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.rq.view.EmptyLoginView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torrilia.commonlib.bean.MineBillInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.base.BaseActivity;
import app.util.ToastUtils;
import mvp.mine.MineBillPresenter;
import mvp.mine.MineBillView;
import ui.bill.adapter.MineBillAdapter;
import ui.nomore.NoMoreView;

/**
 * The user's orders, a page at a time; an empty panel when there are none or nobody is logged in.
 */
public class MineBillActivity extends BaseActivity<MineBillPresenter> implements MineBillView,
        OnRefreshListener, OnLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private EmptyLoginView emptyView;
    private NoMoreView noMoreView;
    private final MineBillAdapter adapter = new MineBillAdapter();
    /** The page shown last and the page asked for; pages start at 1. */
    private int page = 1;
    /**
     * Set before each request and read in showBills, so each reply is applied as the page it asked
     * for.
     */
    private int loadingPage = 1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MineBillActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bill;
    }

    @Override
    public MineBillPresenter createPresenter() {
        return new MineBillPresenter(this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void init() {
        ((NormalHeadView) findViewById(R.id.mine_bill_head)).setTitle("我的订单");
        refreshLayout = findViewById(R.id.mine_bill_refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        emptyView = findViewById(R.id.mine_bill_empty);
        XRecyclerView recyclerView = findViewById(R.id.mine_bill_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        noMoreView = new NoMoreView(this);
        recyclerView.setFooterView(noMoreView);
        // The footer tip starts hidden and shows only after a short page arrives.
        noMoreView.showTip(false);
        // The first load asks for page 1, the initial loadingPage.
        presenter.loadBills(loadingPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        loadingPage = 1;
        presenter.loadBills(loadingPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Built from page, not loadingPage. So if page 2 is shown and loading page 3 fails, the
        // next load-more asks for page 3 again.
        loadingPage = page + 1;
        presenter.loadBills(loadingPage);
    }

    @Override
    public void showBills(List<MineBillInfo> bills) {
        page = loadingPage;
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            adapter.clear();
        }
        adapter.addBills(bills);
        adapter.notifyDataSetChanged();
        // A full page may have more after it. With a page size of 10, 10 bills keep load-more on,
        // while 7 turn it off and show the no-more tip. Null bills count as a short page.
        boolean full = bills != null && bills.size() >= presenter.getPageSize();
        // The tip stays hidden on an empty list, where the empty panel shows instead.
        noMoreView.showTip(!full && adapter.getItemCount() > 0);
        refreshLayout.setEnableLoadMore(full);
        // Both spinners are finished because the reply may answer either gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (adapter.getItemCount() == 0) {
            emptyView.showBillEmpty();
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
        // Load-more is turned off so the login panel cannot be paged.
        refreshLayout.setEnableLoadMore(false);
        emptyView.showLoginEmpty();
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtils.showShort(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /** After a login from the empty panel, the orders load again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventMessage message) {
        // Events with other codes are ignored.
        if (message.getCode() == 100) {
            // Reuses onRefresh, which resets loadingPage to 1 before loading.
            onRefresh(refreshLayout);
        }
    }
}
