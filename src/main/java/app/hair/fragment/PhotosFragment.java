/*
 * Shows a two-column staggered grid of photos of one type, paged through PhotoPresenter. The type
 * is read from the arguments in onCreate, page 0 is loaded in onViewReady and on refresh, and
 * load-more works out the next page from the item count. showPhotos replaces or appends the photos
 * and toggles load-more, hideLoading ends the animations, and a click opens PhotosActivity. In
 * each block of ten positions, two cells get a shorter or a taller image than the rest, so the two
 * columns end at different heights.
 */
package app.hair.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseFragment;
import com.norbeno.frameworklib.decoration.GridSpacingItemDecoration;
import ui.nomore.NoMoreView;
import app.hair.style.R;
import app.hair.presenter.PhotoPresenter;
import app.hair.presenter.PhotoView;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.CommonViewHolder;
import com.norbeno.frameworklib.widget.xrecyclerview.SingleTypeAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norbeno.ydhairpaint.ui.activity.PhotosActivity;

import data.paging.config.PageConfig;

import isay.bmoblib.appmm.hair.Photos;

import java.util.List;

public class PhotosFragment extends BaseFragment<PhotoPresenter> implements XRecyclerView.OnItemClickListener, PhotoView
        , OnRefreshListener, OnLoadMoreListener {

    private XRecyclerView recyclerView;
    private int type;
    /**
     * 400 holds only until onCreate, which replaces it with 220dp in pixels as the base height of
     * every cell.
     */
    private int imageHeight = 400;
    private NoMoreView footerView;
    private SmartRefreshLayout refreshLayout;
    private SingleTypeAdapter adapter;

    public static PhotosFragment newInstance(int type) {
        PhotosFragment fragment = new PhotosFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PhotoPresenter createPresenter() {
        return new PhotoPresenter(this);
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when key_type is absent.
        type = getArguments().getInt("key_type");
        imageHeight = DisplayUtils.dp2px(220f);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadPhotos(type, 0);
    }

    @Override
    public void showPhotos(List<Photos> list, int pageIndex) {
        // Page 0 replaces the data and later pages append; only a full page of at least
        // getPageSize items leaves load-more enabled, while a shorter or null list shows the
        // no-more tip.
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
    public boolean onItemLongClick(View view, int position) {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_photo;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with a page size of 20 and 60 photos shown, page 3 is requested.
        int page = adapter.getData().size() / PageConfig.getPageSize();
        presenter.loadPhotos(type, page);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        presenter.loadPhotos(type, 0);
    }

    @Override
    protected void initViews() {
        refreshLayout = rootView.findViewById(R.id.photo_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = rootView.findViewById(R.id.recycler_view_photo);
        // Two spans, matching the column count of 2 given to the item decoration below.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new SingleTypeAdapter<Photos>(getContext(), R.layout.h_item_photo) {
            @Override
            public void bindViewHolder(CommonViewHolder holder, Photos item, int position) {
                int height = imageHeight;
                ImageView imageView = holder.getImageView(R.id.iv_item_hair_0);
                // 每 10 项中按类型选出两项，调整其图片高度
                int start = type != 0 ? (type != 1 ? type : 0) : 1;
                // For type 0, positions 2, 12, 22 get 4/5 of the base height and positions 6, 16,
                // 26 get 6/5; with a base of 660 px these are 528 and 792. Multiplying before
                // dividing leaves integer truncation to the last step.
                if (position % 10 == start + 1) {
                    height = 4 * imageHeight / 5;
                } else if (position % 10 == start + 5) {
                    height = 6 * imageHeight / 5;
                }
                // New layout params are set on every bind, because a recycled view keeps the
                // height it was given for its previous item.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                imageView.setLayoutParams(layoutParams);
                GlideUtils.loadImage(PhotosFragment.this.getContext(), imageView, item.getImageFirst());
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        int horizontalSpace = DisplayUtils.dp2px(15f);
        // Spacing arguments are 0 and half of 15dp in pixels, truncated by integer division, with
        // 2 columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, horizontalSpace / 2, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this);

        footerView = new NoMoreView(getContext());
        recyclerView.setFooterView(footerView);
        footerView.showTip(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        List<Photos> photosList = adapter.getData();
        Photos photos = photosList.get(position);
        PhotosActivity.start(getActivity(), photos);
    }


}
