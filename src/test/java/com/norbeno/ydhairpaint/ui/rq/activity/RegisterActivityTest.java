/*
 * Tests the login screen's WeChat and QQ paths against stub backend, sign-in and crash-report
 * servers. setUp registers this test on EventBus to record event codes, then builds
 * RegisterActivity; tearDown closes the screen and unregisters. installWeChat and weChatAnswers
 * are package-visible and static, so SplashActivityTest reuses them to simulate WeChat being
 * present and answering. A successful answer must log the user in, post code 100 and finish the
 * screen; a missing app, a cancel or an unknown code must leave the user logged out.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.application.MApplication;
import com.norbeno.ydhairpaint.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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

import testsupport.MainLooperWait;
import testsupport.Servers;
import wxsignin.WxSignInServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * Filled by onEvent with the code of every EventMessage posted while this test is registered.
     */
    private final List<Integer> codes = new ArrayList<>();
    private WxSignInServer weChat;
    private ActivityController<RegisterActivity> screen;

    @Subscribe
    public void onEvent(EventMessage message) {
        codes.add(message.getCode());
    }

    @Before
    public void setUp() {
        Servers.backend();
        // The sign-in stub is kept so tests can ask it for authorization codes it will later
        // accept.
        weChat = Servers.signIn();
        Servers.crashReports();
        ((MApplication) RuntimeEnvironment.getApplication()).initSdks(); // as after the privacy consent
        // Registration comes before the screen is built, so no event the screen posts is missed.
        EventBus.getDefault().register(this);
        screen = Robolectric.buildActivity(RegisterActivity.class).setup();
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Registers a package named "com.tencent.mm" with one signature in the shadow package manager,
     * so the app finds WeChat installed.
     */
    static void installWeChat() {
        PackageInfo weChatApp = new PackageInfo();
        weChatApp.packageName = "com.tencent.mm";
        weChatApp.signatures = new Signature[]{new Signature("0102")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChatApp);
    }

    /** WeChat hands the user's answer back to the app the way it does on a phone. */
    static void weChatAnswers(int errCode, String code) {
        // The response carries the error code and the authorization code, which may be null on a
        // cancel, and is written into a Bundle as the SDK serializes it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The Intent targets WXEntryActivity and carries the response extras plus the message
        // fields the SDK reads when WeChat calls back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
        // Building and setting up the entry activity delivers the response exactly as a return
        // from WeChat would.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    @Test
    public void weChatLoginRegistersTheUserWithTheBackendAndTellsTheOtherScreens() {
        installWeChat();
        // WeChat must be installed before this click; without it the screen only shows the
        // not-installed toast.
        screen.get().findViewById(R.id.iv_login_wechat).performClick();

        // authorize issues a code for the openid that the stub will later exchange when the app
        // asks for it.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, weChat.authorize("wx_openid_1001"));
        MainLooperWait.until(() -> UserManager.getInstance().isLogin(), 10000);

        assertEquals("wx_openid_1001", UserManager.getInstance().getOpenId());
        assertEquals("小美", UserManager.getInstance().getNickName());
        // A non-empty user id shows the backend registration step ran, beyond the WeChat exchange
        // itself.
        assertFalse(UserManager.getInstance().getUserId().isEmpty());
        assertTrue(codes.contains(100));
        // Success posts code 100 for the other screens and finishes the login screen.
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void noWeChatNoQqACancelAndARefusedCodeLeaveTheUserLoggedOut() {
        // WeChat is not yet installed at this point, so the click only shows a toast.
        screen.get().findViewById(R.id.iv_login_wechat).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // The QQ attempt fails in this environment, so the test waits for the failure toast.
        screen.get().findViewById(R.id.iv_login_qq).performClick();
        MainLooperWait.until(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()), 10000);

        installWeChat();
        // A cancel carries no code; the screen shows the cancel toast and makes no backend call.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        MainLooperWait.until(() -> "已取消登录".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // A code the stub never issued makes the exchange fail, which ends in the failure toast.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "a-code-the-server-never-issued");
        MainLooperWait.until(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()), 10000);

        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(codes.contains(100));
        // After all four failures, no code 100 has been posted and the screen is still open for
        // another try.
        assertFalse(screen.get().isFinishing());
    }
}
