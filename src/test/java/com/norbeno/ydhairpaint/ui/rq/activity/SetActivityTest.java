/*
 * Tests the settings screen SetActivity and the privacy page it opens. setUp starts the backend
 * stub and registers this test on EventBus, and onEvent collects event codes. Each test must call
 * open, which stores the controller that tearDown closes. Some tests log a user in before opening,
 * and others after, depending on whether the screen should read a user at creation.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.R;
import com.torrilia.regularlib.ui.PrivateActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.vip.pricing.AgreementUrls;
import storage.PermissionStore;
import testsupport.MainLooperWait;
import testsupport.Servers;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    /**
     * Holds the code of every EventMessage posted while this test is registered; code 101 marks a
     * logout.
     */
    private final List<Integer> codes = new ArrayList<>();
    /**
     * Assigned only in open; tearDown dereferences it, so every test must call open.
     */
    private ActivityController<SetActivity> screen;

    @Subscribe
    public void onEvent(EventMessage message) {
        codes.add(message.getCode());
    }

    @Before
    public void setUp() {
        Servers.backend();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        EventBus.getDefault().unregister(this);
    }

    private SetActivity open() {
        screen = Robolectric.buildActivity(SetActivity.class).setup();
        return screen.get();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsShowTheUserOpenThePagesAndLogOut() {
        // The login comes before open, so the screen reads the nickname when it is created.
        Accounts.login("settings-user", "小美");
        SetActivity set = open();
        assertEquals("小美", ((TextView) set.findViewById(R.id.tv_nick_name)).getText().toString());
        TextView logout = set.findViewById(R.id.tv_login_out);
        assertEquals("退出登录", logout.getText().toString());

        // The agreement and privacy entries both start WebViewActivity, and the page is chosen by
        // the key_url extra.
        set.findViewById(R.id.tv_agreement).performClick();
        Intent page = next(set);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AgreementUrls.getAgreementUrl(), page.getStringExtra("key_url"));
        set.findViewById(R.id.tv_private).performClick();
        assertEquals(AgreementUrls.getPrivacyUrl(), next(set).getStringExtra("key_url"));

        // Logging out clears the user, shows a toast, starts RegisterActivity and posts code 101
        // in one tap.
        logout.performClick();
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterActivity.class.getName(), next(set).getComponent().getClassName());
        assertTrue(codes.contains(101));
        // The button label is updated only on resume, so the test resumes the screen before
        // reading it.
        screen.resume();
        assertEquals("去登录", logout.getText().toString());
    }

    @Test
    public void accountCancellationNeedsALoginThenLogsOutAfterTheServerAnswers() {
        SetActivity set = open();
        set.findViewById(R.id.tv_login_un_register).performClick();
        // Cancelling the account with no user logged in shows a toast and sends no request.
        assertEquals("您未登陆账号", ShadowToast.getTextOfLatestToast());

        Accounts.login("settings-user", "小美");
        // With a user logged in, the logout waits for the backend's answer, so the test polls for
        // it.
        set.findViewById(R.id.tv_login_un_register).performClick();
        MainLooperWait.until(() -> !UserManager.getInstance().isLogin(), 10000);
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(codes.contains(101));
    }

    @Test
    public void privacySettingsShowEachPermissionAndOpenTheSystemSettings() {
        SetActivity set = open();
        set.findViewById(R.id.tv_private_set).performClick();
        // The privacy page's Intent is captured here and built after the permission state below is
        // set.
        Intent intent = next(set);
        assertEquals(PrivateActivity.class.getName(), intent.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Camera is granted in the shadow application, while storage is not granted but has a
        // saved flag; the test expects the page to show that case as refused.
        PermissionStore.savePermissionFlag(true, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PrivateActivity privacy = Robolectric.buildActivity(PrivateActivity.class, intent).setup().get();
        assertEquals("相机权限：已开启", ((TextView) privacy.findViewById(R.id.tv_private_camera)).getText().toString());
        TextView storage = privacy.findViewById(R.id.tv_private_storage);
        assertEquals("存储权限：已拒绝，去设置开启", storage.getText().toString());
        // Tapping the refused entry opens the system's details settings for this app.
        storage.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(privacy).getAction());
    }
}
