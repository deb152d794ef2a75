/*
 * Checks the Mine tab of MainActivity, reached by tapping the fifth child of the bottom tab bar,
 * first for a guest and then for a logged-in VIP user. showMineTab builds the host activity and
 * stores it in the field that tearDown later pauses, stops and destroys. The helpers read a
 * TextView's text, pop the next started Intent and scan the attached dialog fragments. Login and
 * logout reach the fragment only through EventBus messages with codes 100 and 101, which the
 * second test posts itself after changing the user state.
 */
package com.norbeno.ydhairpaint.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.widget.tab.BottomTabLayout;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.activity.MainActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.Accounts;
import com.norbeno.ydhairpaint.ui.rq.activity.RegisterActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.SetActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.VipActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.vip.VipUtils;
import backend.BackendServer;
import testsupport.MainLooperWait;
import testsupport.Servers;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Assigned only in showMineTab; tearDown dereferences it, so every test must call showMineTab
     * first.
     */
    private ActivityController<MainActivity> host;

    @After
    public void tearDown() {
        host.pause().stop().destroy();
    }

    /** The main screen, its Mine tab (the fifth) tapped. */
    private View showMineTab() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomTabLayout) host.get().findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        // The tab's fragment view is attached after the click, so the test waits for its user row
        // before reading anything.
        MainLooperWait.until(() -> host.get().findViewById(R.id.mine_lay_user) != null, 10000);
        // The window's root view lets findViewById reach every view in the tab's layout from one
        // returned object.
        return host.get().findViewById(R.id.mine_lay_user).getRootView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String next() {
        // Each call pops one Intent from the shadow's queue, so calls must follow the taps one for
        // one and in order; if no activity was started, getComponent would be called on null.
        return shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName();
    }

    private boolean dialogShown(String dialogClass) {
        // Dialogs are matched by class-name string, so the test needs no import of those dialog
        // classes.
        for (Fragment f : host.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getClass().getName().equals(dialogClass)) return true;
        }
        return false;
    }

    @Test
    public void loggedOutTabOffersLoginAndItsEntriesOpenTheirScreens() {
        // Starting the backend stub is only needed for its side effect; the returned server is not
        // used here.
        Servers.backend();
        View root = showMineTab();
        assertEquals("去登录", text(root, R.id.mine_tv_nick));
        assertEquals(View.VISIBLE, root.findViewById(R.id.mine_tv_open_vip).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.mine_tv_user_tips).getVisibility());
        // the VIP switch is on only on the listed sale dates, so the order entry stays hidden
        assertEquals(View.GONE, root.findViewById(R.id.min_lay_order).getVisibility());

        // Each of these three taps starts an activity, and each Intent is checked right away,
        // before the next tap adds another.
        root.findViewById(R.id.mine_lay_user).performClick();
        assertEquals(RegisterActivity.class.getName(), next());
        root.findViewById(R.id.mine_lay_vip).performClick();
        assertEquals(VipActivity.class.getName(), next());
        root.findViewById(R.id.min_lay_set).performClick();
        assertEquals(SetActivity.class.getName(), next());
        // These two taps show dialogs instead of activities; both are awaited together for up to
        // 5000 ms because they attach asynchronously.
        root.findViewById(R.id.min_lay_complaint).performClick();
        root.findViewById(R.id.min_lay_recommend).performClick();
        MainLooperWait.until(() -> dialogShown("ui.contact.ContactDialog")
                && dialogShown("app.dialog3.ShareDialog"), 5000);
    }

    @Test
    public void loginAndLogoutEventsShowTheUserAndTheVipEndDate() throws Exception {
        BackendServer backend = Servers.backend();
        View root = showMineTab();
        // The user is logged in and given a paid year-card order on the backend before the
        // fragment hears about the login.
        Accounts.login("mine-tab-user", "小美");
        Accounts.paidOrder(backend, "mine-tab-user", "换发型型充值开通VIP年卡");

        // Code 100 makes the fragment refresh: the nickname is checked at once, but the expiry
        // line waits because it depends on the order lookup.
        EventBus.getDefault().post(new EventMessage<>(100));
        assertEquals("小美", text(root, R.id.mine_tv_nick));
        MainLooperWait.until(() -> text(root, R.id.mine_tv_expire).startsWith("有效期至"), 10000);
        assertEquals(View.GONE, root.findViewById(R.id.mine_tv_open_vip).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.mine_tv_user_arrow).getVisibility());

        // logout alone does not update the view; the code 101 event that follows is what makes the
        // fragment switch back to the guest layout.
        UserManager.getInstance().logout();
        EventBus.getDefault().post(new EventMessage<>(101));
        assertFalse(VipUtils.isVip()); // the end time left with the user
        assertEquals("去登录", text(root, R.id.mine_tv_nick));
        assertEquals(View.VISIBLE, root.findViewById(R.id.mine_tv_open_vip).getVisibility());
        assertTrue(root.findViewById(R.id.mine_tv_user_arrow).isShown());
    }
}
