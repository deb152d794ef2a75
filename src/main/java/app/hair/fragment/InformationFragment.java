/*
 * Lists the articles of one information type in a vertical, paged list through
 * InformationPresenter. The type comes from the arguments in onCreate. onViewReady and refresh
 * request page 0, and load-more asks for the page given by the item count divided by the page
 * size. showInformation replaces or appends the articles and toggles load-more. Stopping the
 * refresh and load-more animations is left to hideLoading, and a click opens InformationActivity
 * for the clicked item.
 */
package app.hair.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import ui.nomore.NoMoreView;
import app.hair.style.R;
import app.hair.presenter.InformationPresenter;
import app.hair.presenter.InformationView;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.CommonViewHolder;
import com.norbeno.frameworklib.widget.xrecyclerview.SingleTypeAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norbeno.ydhairpaint.ui.activity.InformationActivity;

import data.paging.config.PageConfig;

import isay.bmoblib.appmm.hair.Information;

import java.util.List;

public class InformationFragment extends BaseFragment<InformationPresenter>
        implements XRecyclerView.OnItemClickListener, InformationView
        , OnRefreshListener, OnLoadMoreListener {

    private XRecyclerView recyclerView;
    private NoMoreView footerView;
    private String type;
    private SmartRefreshLayout refreshLayout;
    private SingleTypeAdapter adapter;

    /**
     * Stores the type under key_type, which onCreate reads back; a fragment created any other way
     * has no arguments to read.
     */
    public static InformationFragment newInstance(String type) {
        InformationFragment fragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public InformationPresenter createPresenter() {
        return new InformationPresenter(this);
    }

    /**
     * Ends both the load-more and the refresh animation, since either gesture may have started the
     * load.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so the type is set before initViews and onViewReady use it.
        type = getArguments().getString("key_type");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadInformation(type, 0);
    }

    @Override
    public void showInformation(List<Information> list, int pageIndex) {
        // Page 0 replaces the data and later pages append. A page with at least getPageSize items
        // keeps load-more on; fewer items or a null list turn it off and show the footer's no-more
        // tip.
        if (pageIndex == 0) {
            adapter.setData(list);
        } else
            adapter.addData(list);

        if (list != null && list.size() >= PageConfig.getPageSize()) {
            footerView.showTip(false);
            refreshLayout.setEnableLoadMore(true);
        } else {
            footerView.showTip(true);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        List<Information> informationList = adapter.getData();
        Information information = informationList.get(position);
        // Opens the detail screen for the article looked up by position in the adapter data.
        InformationActivity.start(getActivity(), information);
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_info;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pages are counted from 0, so with a page size of 20 and 20 articles shown, page 1 is
        // requested next.
        int page = adapter.getData().size() / PageConfig.getPageSize();
        presenter.loadInformation(type, page);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        presenter.loadInformation(type, 0);
    }

    @Override
    protected void initViews() {
        refreshLayout = rootView.findViewById(R.id.information_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = rootView.findViewById(R.id.information_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Each row shows the article's first image, its title text and its content text.
        adapter = new SingleTypeAdapter<Information>(getContext(), R.layout.h_item_information) {
            @Override
            public void bindViewHolder(CommonViewHolder holder, Information item, int position) {
                GlideUtils.loadImage(InformationFragment.this.getContext(), holder.getImageView(R.id.information_iv_image), item.getImageFirst());
                holder.setText(R.id.information_tv_title, item.getTitleStr());
                holder.setText(R.id.information_tv_des, item.getContent());
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this);

        footerView = new NoMoreView(getContext());
        recyclerView.setFooterView(footerView);
        // The tip stays hidden until showInformation receives a short page.
        footerView.showTip(false);
    }

}
