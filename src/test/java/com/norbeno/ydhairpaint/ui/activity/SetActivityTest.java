/*
 * Runs SetActivity as a guest and then as a signed-in user, keeping the controller so a pause and
 * resume can redraw the screen after a login is stored. The test object subscribes to EventBus
 * only around the logout tap, so events collects just the codes posted by logout.
 */
package com.norbeno.ydhairpaint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.rq.activity.RegisterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.vip.pricing.AgreementUrls;

/**
 * The V2 settings, started by an Intent: the app name and "去登录" for a guest, the nickname and
 * logout for a signed-in user, and the agreement and privacy pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    /**
     * Filled by onEvent while the test is registered with EventBus.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage<?> event) {
        events.add(event.getCode());
    }

    private static String text(SetActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void guestPagesAndLogout() {
        ActivityController<SetActivity> controller = Robolectric.buildActivity(SetActivity.class).setup();
        SetActivity activity = controller.get();
        // A guest sees the app name in place of a nickname.
        assertEquals("发型相机", text(activity, R.id.tv_nick_name));
        assertEquals("去登录", text(activity, R.id.tv_login_out));

        // The privacy row opens WebViewActivity with the privacy URL and its title as extras.
        activity.findViewById(R.id.tv_private).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AgreementUrls.getPrivacyUrl(), page.getStringExtra("key_url"));
        assertEquals("隐私政策", page.getStringExtra("key_title"));

        UserManager.getInstance().saveUserInfo(new Gson().fromJson("{\"openId\":\"seed-openid\",\"nickname\":\"小美\"}", UserInfo.class));
        // Storing a user does not redraw the screen by itself; pausing and resuming does, so the
        // nickname and the logout label appear.
        controller.pause().resume();
        assertEquals("小美", text(activity, R.id.tv_nick_name));
        assertEquals("退出登录", text(activity, R.id.tv_login_out));

        // Subscribing only around the click means events holds nothing posted before or after
        // logout.
        EventBus.getDefault().register(this);
        activity.findViewById(R.id.tv_login_out).performClick();
        EventBus.getDefault().unregister(this);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout posts exactly one event, and its code is 101.
        assertEquals(List.of(101), events);
    }
}
