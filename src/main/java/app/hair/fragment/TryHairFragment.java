/*
 * Shows a horizontal strip of hair styles for one type and gender, loaded through
 * HairPagePresenter in onViewReady, with the hair chosen earlier placed first. The arguments are
 * read in onCreate. showHairPage fills the adapter and sets the footer's no-more tip, and a click
 * passes the chosen hair to whichever supported try-on activity hosts the fragment. There is no
 * refresh or load-more, so this fragment requests data only once, without a page number.
 */
package app.hair.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import ui.nomore.NoMoreView;
import app.hair.style.R;
import app.hair.presenter.HairPagePresenter;
import app.hair.presenter.HairPageView;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.CommonViewHolder;
import com.norbeno.frameworklib.widget.xrecyclerview.SingleTypeAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;
import com.torrilia.hairlib.ui.activity.TryHairActivity;
import com.module.hair.ui.activity.HairActivity;

import data.paging.config.PageConfig;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

public class TryHairFragment extends BaseFragment<HairPagePresenter> implements XRecyclerView.OnItemClickListener, HairPageView {
    private XRecyclerView recyclerView;
    private String keyType;
    private int gender;
    // 第一页数据加载后放在列表首位
    private TryHair selectedHair;
    private NoMoreView footerView;
    private SingleTypeAdapter adapter;

    public static TryHairFragment newInstance(String keyType, int gender, TryHair selectedHair) {
        TryHairFragment fragment = new TryHairFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments, so each instance has its own, also after the process is recreated.
        bundle.putSerializable("key_selected", selectedHair);
        bundle.putString("key_type", keyType);
        bundle.putInt("key_gender", gender);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyType = getArguments().getString("key_type");
        gender = getArguments().getInt("key_gender");
        // Cast back from the arguments; it is null when newInstance was given null.
        selectedHair = (TryHair) getArguments().getSerializable("key_selected");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_try_hair_type;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        presenter.loadHairPage(keyType, gender);
    }

    @Override
    protected void initViews() {

        recyclerView = rootView.findViewById(R.id.recycler_view_photo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // For items whose first image is null, the image load is skipped.
        adapter = new SingleTypeAdapter<TryHair>(getContext(), R.layout.h_item_hair_type_image) {
            @Override
            public void bindViewHolder(CommonViewHolder holder, TryHair item, int position) {
                if (item.getImageFirst() != null)
                    GlideUtils.loadImage(holder.getImageView(R.id.iv_item_hair_0), item.getImageFirst());
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this);

        footerView = new NoMoreView(getContext());
        recyclerView.setFooterView(footerView);
        footerView.showTip(false);
        footerView.setItemHeight(70);
    }

    @Override
    public HairPagePresenter createPresenter() {
        return new HairPagePresenter(this);
    }

    @Override
    public void showHairPage(List<TryHair> list, int pageIndex) {

        // Counted before the selected hair is prepended, which is no result of the query.
        int size = list == null ? 0 : list.size();
        if (pageIndex == 0) {
            // The selected hair is prepended on the first page only. The list must be mutable, or
            // add throws UnsupportedOperationException.
            if (list != null && selectedHair != null)
                list.add(0, selectedHair);
            adapter.setData(list);
        } else
            adapter.addData(list);

        // The tip shows when fewer than a page of query results arrived; with a page size of 20,
        // 19 results plus the selected hair still show the tip, because size was taken before the
        // prepend.
        if (size >= PageConfig.getPageSize()) {
            footerView.showTip(false);
        } else {
            footerView.showTip(true);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clicks do nothing unless the host activity is a try-on screen: either TryHairActivity or HairActivity.
        if (getActivity() instanceof TryHairActivity || getActivity() instanceof HairActivity
                || getActivity() instanceof com.norbeno.ydhairpaint.ui.activity.TryHairActivity) {
            int count = adapter.getItemCount();
            // A position at or past the adapter's item count is ignored instead of being used to
            // index the data list.
            if (position >= count)
                return;
            List<TryHair> hairs = adapter.getData();
            TryHair hair = hairs.get(position);
            // Each host receives the hair through its own method: HairActivity gets the whole
            // item, and the two TryHairActivity classes get only its first image.
            if (getActivity() instanceof TryHairActivity) {
                ((TryHairActivity) getActivity()).showLoadedImage(hair.getImageFirst(), null, null);
            } else if (getActivity() instanceof HairActivity) {
                ((HairActivity) getActivity()).applyHairStyle(hair, null, null);
            } else {
                ((com.norbeno.ydhairpaint.ui.activity.TryHairActivity) getActivity()).applyHair(hair.getImageFirst(), null, null);
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void hideLoading() {

    }
}
