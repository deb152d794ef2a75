/*
 * Hosts the five main tabs in a ViewPager kept in step with a bottom tab bar. Swiping updates the
 * tab bar, reselecting a tab moves the pager, and a code 102 event jumps to a given page. The face
 * fragment is kept in a field so that activity results and refresh calls can be forwarded to it.
 * Back sends the user to the home screen instead of closing this activity.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.widget.tab.BottomTabLayout;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.baidu.BaiduTokenManager;
import com.norbeno.ydhairpaint.ui.widget.MainBottomLabView;

import com.norbeno.ydhairpaint.ui.fragment.MineFragment;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.face.ui.FaceFragment;
import app.hair.fragment.InfoTypesFragment;
import app.hair.fragment.PhotoTypesFragment;
import app.hair.fragment.TryOnFragment;
import app.vip.VipUtils;
import lib.core.app.ui.popup.member.NoticeDialog;
import ui.tab.TabFragmentAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements BottomTabLayout.OnTabReselectedListener {

    ViewPager mViewPager;
    BottomTabLayout mTabLayout;

    private FaceFragment faceFragment;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    private void setupViewPager() {
        // Reads indexes 0 to 4, so TAB_TITLES needs at least five entries in this order.
        final String[] tabs = MainBottomLabView.TAB_TITLES;

        final TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addTab(TryOnFragment.newInstance(), tabs[0]);

        adapter.addTab(PhotoTypesFragment.newInstance(), tabs[1]);
        faceFragment = FaceFragment.newInstance();

        adapter.addTab(faceFragment, tabs[2]);
        adapter.addTab(InfoTypesFragment.newInstance(), tabs[3]);
        adapter.addTab(MineFragment.newInstance(), tabs[4]);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // With five pages, a limit of 4 keeps every tab alive while another is shown.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setOnTabReselectedListener(this);

        mTabLayout.setCurrentTab(0);

        if (NoticeDialog.shouldShow()) {
            NoticeDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Moves the bottom bar to whichever page the user swipes to; the other callbacks are not
     * needed.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            mTabLayout.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * AppRouter.setTabIndex posts code 102 with the tab to show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabIndex(EventMessage<Integer> message) {
        if (message.getCode() == 102) {
            // The payload is used directly as the page index.
            mViewPager.setCurrentItem(message.getData());
        }
    }

    @Override
    public void onTabReselected(int position) {
        // Jumps the pager to the tapped tab when it is already the current tab.
        mViewPager.setCurrentItem(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_main4;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        setupViewPager();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void saveGender() {
        super.saveGender();

        // Releases the face detection token after the base class has handled the gender change.
        BaiduTokenManager.release();
    }

    public void refreshFragment() {
        if (faceFragment != null && faceFragment.isAdded()) {
            faceFragment.refresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards results so that the face fragment receives picks started from this activity.
        if (faceFragment != null) {
            faceFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        Intent launchHomeIntent = new Intent(Intent.ACTION_MAIN);
        // Starts the home screen instead of finishing, so this activity stays in its task.
        launchHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchHomeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(launchHomeIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the VIP end time on every resume without waiting for the result.
        VipUtils.fetchVipEndTime(null);
    }
}
