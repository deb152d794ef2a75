/*
 * Tests SplashActivity's first and later launches with every stub server started. On a first
 * launch the splash shows a consent dialog: accepting records consent, starts MainActivity and
 * finishes the splash; declining finishes it with nothing started. The dialog's two links each
 * open WebViewActivity with the matching agreement URL. When consent is already stored, the splash
 * skips the dialog, and the test follows the app from the Mine tab into both sign-in paths.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbeno.frameworklib.login.loginwx.WxLoginHelper;
import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.activity.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.torrilia.commonlib.wx.loginqq.QqLoginHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.regular.ViewIds;
import app.vip.pricing.AgreementUrls;
import mvp.mine.policy.PolicyHelper;
import testsupport.MainLooperWait;
import testsupport.Servers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void servers() {
        Servers.startAll();
    }

    /**
     * Waits up to 10000 ms for a dialog to appear and returns the most recent one.
     */
    private Dialog consent(SplashActivity splash) {
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() != null, 10000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchAsksConsentAndAcceptOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = consent(splash);
        String text = ((TextView) dialog.findViewById(ViewIds.tv_regular_describe)).getText().toString();
        // The text is passed as the assertion message, so a failure prints what the dialog
        // actually said.
        assertTrue(text, text.contains("发型相机"));

        dialog.findViewById(ViewIds.tv_regular_positive).performClick();

        assertTrue(PolicyHelper.isAccepted());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineClosesTheAppWithoutConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Declining finishes the splash, stores no consent and starts no other screen.
        consent(splash).findViewById(ViewIds.tv_regular_negative).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(PolicyHelper.isAccepted());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theLinksInTheConsentOpenTheAgreementAndPrivacyPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView describe = consent(splash).findViewById(ViewIds.tv_regular_describe);
        Spanned text = (Spanned) describe.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links are expected, and each link's own text picks the URL it should open:
        // the one containing the agreement wording maps to the agreement URL, the other to the
        // privacy URL.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String word = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // Calling onClick on the span directly does what a tap on the linked words would.
            link.onClick(describe);
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(word.contains("用户协议") ? AgreementUrls.getAgreementUrl() : AgreementUrls.getPrivacyUrl(),
                    page.getStringExtra("key_url"));
        }
        // Opening the links must leave the splash open so the user can still answer.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void aLaterLaunchGoesStraightToTheMainScreenWithTheSignInSdksStarted() throws Exception {
        // Consent is stored in advance, so this launch must skip the dialog.
        PolicyHelper.accept();
        for (Class<?> helper : new Class<?>[]{WxLoginHelper.class, QqLoginHelper.class}) {
            Field instance = helper.getDeclaredField("instance"); // a later launch is a new process
            instance.setAccessible(true);
            // Setting the static instance field to null on each helper forces the launch to create
            // both sign-in helpers again.
            instance.set(null, null);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built from the splash's Intent, and its fifth tab leads to the Mine
        // tab and then the login screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        MainLooperWait.until(() -> main.findViewById(R.id.mine_lay_user) != null, 10000);
        main.findViewById(R.id.mine_lay_user).performClick();
        RegisterActivity login = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.iv_login_qq).performClick();
        // The QQ attempt is expected to fail here; the WeChat attempt after it works only because
        // the helpers were created again.
        MainLooperWait.until(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()), 10000);

        RegisterActivityTest.installWeChat();
        login.findViewById(R.id.iv_login_wechat).performClick();
        RegisterActivityTest.weChatAnswers(BaseResp.ErrCode.ERR_OK, Servers.signIn().authorize("wx_openid_1001"));
        TextView nick = main.findViewById(R.id.mine_tv_nick);
        // A successful WeChat login has to reach the main screen, which shows the nickname on its
        // Mine tab.
        MainLooperWait.until(() -> "小美".contentEquals(nick.getText()), 10000);
    }
}
