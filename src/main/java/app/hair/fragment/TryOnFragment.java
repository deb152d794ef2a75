/*
 * Shows a home screen with a three-column grid of recommended hair styles, a pager of information
 * tabs, a banner, four shortcut areas and a looping background animation. The fragment is the view
 * side of HomePresenter. onViewReady asks the presenter to load recommendations and information
 * types, and the results come back through showRecommendHair and showHomeTypes. Those callbacks
 * fill the adapter, pager and indicator that initViews sets up, so they rely on initViews having
 * run. Tapping a grid item gives its image a transition name and opens a permission dialog before
 * navigating.
 */
package app.hair.fragment;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.service.ServiceRegistry;
import com.norbeno.frameworklib.decoration.GridSpacingItemDecoration;
import ui.tab.TabFragmentAdapter;
import ui.tab.TabIndicatorHelper;
import app.util.DateUtils;
import bean.DialogFactory;
import launcher.DialogLauncher;
import storage.PermissionStore;
import app.module.hair.DrawableIds;
import app.module.hair.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ViewIds;
import app.hair.ui.HairNavigator;
import app.hair.presenter.HomePresenter;
import app.hair.presenter.HomeView;
import app.callback.CallbackUtil;
import app.callback.ActionListener;

import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.CommonViewHolder;
import com.norbeno.frameworklib.widget.xrecyclerview.SingleTypeAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;
import com.norbeno.ydhairpaint.ui.activity.InformationListActivity;
import com.torrilia.hairlib.ui.activity.PhotosListActivity;

import isay.bmoblib.appmm.hair.InformationType;
import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class TryOnFragment extends BaseFragment<HomePresenter> implements HomeView, View.OnClickListener {

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private ImageView bgImage;
    private TextView bannerDescribeView;
    private TextView recommendTimeView;
    private XRecyclerView recommendRecycler;
    private SingleTypeAdapter hairAdapter;
    /**
     * Set only when the animated image's background is an AnimationDrawable; otherwise it stays
     * null and controlAnimation does nothing.
     */
    private AnimationDrawable animDrawable;
    /**
     * bindViewHolder takes index 4, the last entry, as the background of every bound image.
     */
    private Integer[] colorArray = {DrawableIds.shape_item_color_2_full, DrawableIds.shape_item_color_1_full, DrawableIds.shape_item_color_3_full, DrawableIds.shape_item_color_4_full, DrawableIds.shape_item_color_0_full};


    /**
     * Navigation to the try-on screen happens only from onDismiss, after the permission dialog
     * closes, not directly from the click.
     */
    private void checkPermissionThenTryHair(final String title, final TryHair hair, final View view) {
        ActionListener permissionListener = new ActionListener() {
            @Override
            public void onOk() {
                CallbackUtil.reset(this);
            }

            @Override
            public void onOkClick(View view) {

            }

            @Override
            public void onOkList(List<String> list) {
                PermissionStore.savePermissionFlags(false, list);
            }

            @Override
            public void onCancel() {
                CallbackUtil.detach(this);
            }

            @Override
            public void onCancelClick(View view) {
                CallbackUtil.attachView(this, view);
            }

            @Override
            public void onCancelList(List<String> list) {
                PermissionStore.savePermissionFlags(true, list);
            }

            @Override
            public void onDismiss() {
                // getActivity() is null once the fragment is detached, so a dialog dismissed after
                // that does not navigate or refresh the adapter.
                if (getActivity() != null) {
                    HairNavigator.openTryHair(getActivity(), title, hair);
                    // Refreshing rebinds every row, and binding sets each transition name back to
                    // null, so the name given to the tapped image does not stay on it.
                    hairAdapter.notifyDataSetChanged();
                }
            }
        };

        // The protocol bean from DialogFactory supplies the dialog content, and the listener above
        // receives each outcome of the dialog.
        DialogLauncher.showPermissionDialog(getActivity(), DialogFactory.createProtocolBean(getActivity()), permissionListener);
    }

    /**
     * Starts or stops the background frame animation, and does nothing when the background was not
     * an AnimationDrawable.
     */
    private void controlAnimation(boolean status) {
        if (animDrawable != null) {
            if (status) {
                animDrawable.start();
            } else {
                animDrawable.stop();
            }
        }
    }

    public static TryOnFragment newInstance() {
        return new TryOnFragment();
    }

    /**
     * Must run after recommendRecycler has been found, because it sets the layout manager,
     * adapter, spacing and click handler on it.
     */
    private void initHairList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        hairAdapter = new SingleTypeAdapter<TryHair>(getContext(), LayoutIds.h_item_hair_style_image) {
            @Override
            public void bindViewHolder(CommonViewHolder holder, TryHair item, int position) {
                List<String> imageList = item.getImageList();
                // Items with a null or empty image list clear the row, so a recycled view shows
                // nothing of the item it showed before.
                if (imageList != null && imageList.size() > 0) {
                    ImageLoader.load(TryOnFragment.this.getContext(), holder.getImageView(ViewIds.iv_item_hair_0), imageList.get(0));
                    int background = colorArray[4];
                    holder.getImageView(ViewIds.iv_item_hair_0).setBackgroundResource(background);
                    // Transition names need API 21. Clearing the name on bind keeps a recycled row
                    // from carrying the name set on an item tapped earlier.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.getImageView(ViewIds.iv_item_hair_0).setTransitionName(null);
                    }
                } else {
                    ImageLoader.load(TryOnFragment.this.getContext(), holder.getImageView(ViewIds.iv_item_hair_0), null);
                    holder.getImageView(ViewIds.iv_item_hair_0).setTransitionName(null);
                }
            }
        };
        // dp2px converts 15 dp to pixels for the screen density, for example 45 px at density 3.
        // The same value is passed for both spacing arguments across the 3 columns.
        int space = DisplayUtils.dp2px(15.0F);
        recommendRecycler.addItemDecoration(new GridSpacingItemDecoration(space, space, 3));
        recommendRecycler.setLayoutManager(layoutManager);
        recommendRecycler.setAdapter(hairAdapter);
        recommendRecycler.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String title = getString(StringResourceIds.str_hair_recommend);
                // position indexes the adapter data directly. The cast is needed because the field
                // is declared as a raw SingleTypeAdapter.
                TryHair hair = (TryHair) hairAdapter.getData().get(position);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The tapped image keeps this transition name while the next screen opens; the
                    // next bind clears it again.
                    view.findViewById(ViewIds.iv_item_hair_0).setTransitionName("transitionName");
                }
                checkPermissionThenTryHair(title, hair, view);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.h_fragment_try_on;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The results of both loads come back through showRecommendHair and showHomeTypes.
        presenter.loadRecommendHair();
        presenter.loadInformationTypes();
    }

    @Override
    public void showHomeTypes(List<InformationType> types) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed,
        // and the other tabs stop at started.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Each type string is both the fragment's argument and its tab title. An empty list gives
        // an empty pager and no tab names.
        for (InformationType type : types) {
            adapter.addTab(InformationFragment.newInstance(type.getType()), type.getType());
        }
        viewPager.setAdapter(adapter);
        int size = types.size();
        String[] tabName = new String[size];
        for (int i = 0; i < types.size(); i++) {
            tabName[i] = types.get(i).getType();
        }
        // The size check protects tabName[0] when the list is empty. Only the first label is
        // replaced when it ends with the given suffix, and the fragment built for that tab still
        // receives the original type string.
        if (size > 0 && tabName[0].endsWith("推荐")) {
            tabName[0] = "热门资讯";
        }
        TabIndicatorHelper tabIndicatorHelper = new TabIndicatorHelper(getContext(), tabName, viewPager, magicIndicator, false);
        tabIndicatorHelper.setTextSizes(Color.WHITE, 20);
        tabIndicatorHelper.bindNavigator();
        // Makes the indicator follow page scrolls and swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void showRecommendHair(List<TryHair> hairList) {
        // A null or empty list leaves the grid and the time label as they were.
        if (hairList != null && hairList.size() > 0) {
            hairAdapter.setData(hairList);
            // The first item's update time stands for the whole list. When it is missing, the
            // current date formatted with the DD pattern is shown instead.
            String updatedTime = hairList.get(0).getUpdatedAt();
            if (updatedTime == null) {
                updatedTime = DateUtils.formatCurrent(DateUtils.DateFormat.DD.getPattern());
            }
            recommendTimeView.setText(updatedTime + "更新，" + getString(StringResourceIds.str_hair_recommend_des));
        }
    }

    @Override
    protected void initViews() {
        bannerDescribeView = rootView.findViewById(ViewIds.tv_try_on_banner_describe);
        recommendTimeView = rootView.findViewById(ViewIds.tv_try_recommend_time);
        recommendRecycler = rootView.findViewById(ViewIds.recycler_try_recommend);
        // Runs after recommendRecycler is found, because initHairList configures that view.
        initHairList();
        magicIndicator = rootView.findViewById(ViewIds.sex_magic_indicator);
        viewPager = rootView.findViewById(ViewIds.view_pager_sex);
        bannerDescribeView.setText(getString(StringResourceIds.app_name_banner_describe));

        rootView.findViewById(ViewIds.view_home_banner).setOnClickListener(this);
        rootView.findViewById(ViewIds.lay_in_one).setOnClickListener(this);
        rootView.findViewById(ViewIds.lay_in_two).setOnClickListener(this);
        rootView.findViewById(ViewIds.lay_in_three).setOnClickListener(this);
        rootView.findViewById(ViewIds.lay_in_four).setOnClickListener(this);
        rootView.findViewById(ViewIds.tv_try_recommend_more).setOnClickListener(this);

        bgImage = rootView.findViewById(ViewIds.iv_anim_bg);
        // Only an AnimationDrawable background is animated; any other background leaves
        // animDrawable null.
        Drawable background = bgImage.getBackground();
        if (background instanceof AnimationDrawable) {
            animDrawable = (AnimationDrawable) background;
        }
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Three of the clickable areas lead to the same hair list screen.
        if (id == ViewIds.view_home_banner ||
                id == ViewIds.tv_try_recommend_more ||
                id == ViewIds.lay_in_two) {
            HairNavigator.openHairList(getActivity());
        } else if (id == ViewIds.lay_in_one) {
            // Switches the host to tab index 2 through the navigation service instead of starting
            // an activity.
            ServiceRegistry.getInstance().getNavigationService().setTabIndex(2);
        } else if (id == ViewIds.lay_in_three) {
            PhotosListActivity.start(getActivity());
        } else if (id == ViewIds.lay_in_four) {
            InformationListActivity.start(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting in onStart and stopping in onStop keeps the animation running only while the
        // fragment is visible.
        controlAnimation(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        controlAnimation(false);
    }
}
