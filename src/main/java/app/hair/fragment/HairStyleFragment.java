/*
 * Shows a three-column staggered grid of hair styles for the title passed to newInstance, paged
 * through LocalHairPresenter. onViewReady and pull-to-refresh request page 0, and load-more works
 * out the next page from how many items the adapter already holds. The presenter answers through
 * showHair, which replaces or appends the items and then turns load-more on or off. Clicking an
 * item first shows a permission dialog, and only when that dialog is dismissed does it open the
 * try-on screen with the title and the chosen item.
 */
package app.hair.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.callback.ActionListener;
import app.callback.CallbackUtil;
import app.base.BaseFragment;
import com.norbeno.frameworklib.decoration.GridSpacingItemDecoration;
import ui.nomore.NoMoreView;
import bean.DialogFactory;
import launcher.DialogLauncher;
import storage.PermissionStore;
import app.hair.style.R;
import app.hair.ui.HairNavigator;
import app.hair.presenter.HairResultView;
import app.hair.presenter.LocalHairPresenter;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.CommonViewHolder;
import com.norbeno.frameworklib.widget.xrecyclerview.SingleTypeAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.SwipeMenuUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import data.paging.config.PageConfig;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

/**
 * 用于展示指定风格的发型列表
 * h_fragment_hair_style
 */
public class HairStyleFragment extends BaseFragment<LocalHairPresenter>
        implements HairResultView, OnRefreshListener,
        OnLoadMoreListener, XRecyclerView.OnItemClickListener {
    private XRecyclerView recyclerView;
    private SingleTypeAdapter adapter;
    private NoMoreView footerView;

    private SmartRefreshLayout refreshLayout;

    /**
     * Starts empty and is set from the arguments in onViewReady; every load and the navigation in
     * onDismiss send this value.
     */
    private String keyTitle = "";
    /**
     * bindViewHolder reads only index 4, the last entry of this array.
     */
    private Integer[] colors = new Integer[]{R.drawable.shape_item_color_1, R.drawable.shape_item_color_2, R.drawable.shape_item_color_3
            , R.drawable.shape_item_color_4, R.drawable.shape_item_color_0_full};

    /**
     * Stores the title under key_title; the fragment must be created this way, since onViewReady
     * reads that argument back.
     */
    public static HairStyleFragment newInstance(String title) {
        HairStyleFragment fragment = new HairStyleFragment();
        Bundle args = new Bundle();
        args.putString("key_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_hair_style;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Read here, just before the first request for page 0.
        keyTitle = getArguments().getString("key_title");
        presenter.loadLocalHair(0, keyTitle);
    }

    /**
     * Pull-to-refresh reloads from page 0, which makes showHair clear and replace the list.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        presenter.loadLocalHair(0, keyTitle);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page comes from the item count: with a page size of 20 and 40 items shown,
        // page 2 is requested.
        int page = adapter.getData().size() / PageConfig.getPageSize();
        presenter.loadLocalHair(page, keyTitle);
    }

    @Override
    protected void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_hair_style);
        // The span count of 3 must match the column count given to GridSpacingItemDecoration below.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        // Each cell sets the background drawable colors[4] and then loads the item's first image
        // into the same ImageView.
        adapter = new SingleTypeAdapter<TryHair>(getContext(), R.layout.h_item_hair_style_image) {
            @Override
            public void bindViewHolder(CommonViewHolder holder, TryHair item, int position) {
                ImageView imageView = holder.getImageView(R.id.iv_item_hair_0);
                imageView.setBackgroundResource(colors[4]);
                GlideUtils.loadImage(holder.getImageView(R.id.iv_item_hair_0), item.getImageFirst());
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // 12dp converted to pixels and used for both spacing values between cells.
        final int distance = DisplayUtils.dp2px(12f);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(distance, distance, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this);

        // The refresh layout reports both gestures to this fragment; the footer below starts with
        // its no-more tip hidden until showHair decides.
        refreshLayout = rootView.findViewById(R.id.hair_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        footerView = new NoMoreView(getContext());
        recyclerView.setFooterView(footerView);

        footerView.showTip(false);

    }

    @Override
    public LocalHairPresenter createPresenter() {
        return new LocalHairPresenter(this);
    }

    /**
     * Page 0 clears and replaces the data, and any other page appends. A result of at least one
     * full page keeps load-more on, since another page may follow; a shorter or null list turns it
     * off and shows the footer tip. With a page size of 20, a list of 20 enables load-more and a
     * list of 7 disables it. Both finish calls run whichever gesture started the load, so either
     * spinner stops.
     */
    @Override
    public void showHair(List<TryHair> list, int pageIndex) {

        if (pageIndex == 0) {
            adapter.clear();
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
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    public void onItemClick(View view, int position) {
        // position is used directly as an index into the adapter's data list as it stands.
        List<TryHair> hairs = adapter.getData();
        TryHair hair = hairs.get(position);
        checkPermissionThenTryHair(hair);
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        // The long-click result comes from SwipeMenuUtils for this fragment, view and position.
        return SwipeMenuUtils.isSwipeEnabled(this, view, position);
    }

    /**
     * Shows the permission dialog and defers navigation until the dialog is dismissed; the
     * listener captures the chosen hair for that later step.
     */
    public void checkPermissionThenTryHair(TryHair hair) {

        DialogLauncher.showPermissionDialog(getActivity(), DialogFactory.createProtocolBean(getActivity()), new ActionListener() {
            @Override
            public void onOk() {
                CallbackUtil.reset(this);
            }

            @Override
            public void onOkList(List<String> list) {
                // Flags for the listed permissions are stored with false on this OK path and with
                // true on the cancel path below.
                PermissionStore.savePermissionFlags(false, list);
            }

            @Override
            public void onCancel() {
                CallbackUtil.detach(this);
            }

            @Override
            public void onCancelList(List<String> list) {
                PermissionStore.savePermissionFlags(true, list);
            }

            @Override
            public void onOkClick(View clickView) {
            }

            @Override
            public void onCancelClick(View clickView) {
                CallbackUtil.attachView(this, clickView);
            }

            @Override
            public void onDismiss() {

                // Navigation happens on dismissal whichever button was pressed, and is skipped if
                // the fragment is no longer attached to an activity by then.
                if (getActivity() != null) {
                    HairNavigator.openTryHair(getActivity(), keyTitle, hair);
                }
            }
        });

    }
}
