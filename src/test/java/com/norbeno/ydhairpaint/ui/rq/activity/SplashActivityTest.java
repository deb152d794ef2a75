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
import android.widget.TextView;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.ydhairpaint.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    private Dialog consent(SplashActivity splash) {
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() != null, 10000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchAsksConsentAndAcceptOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = consent(splash);
        String text = ((TextView) dialog.findViewById(ViewIds.tv_regular_describe)).getText().toString();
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
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String word = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(describe);
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(word.contains("用户协议") ? AgreementUrls.getAgreementUrl() : AgreementUrls.getPrivacyUrl(),
                    page.getStringExtra("key_url"));
        }
        assertFalse(splash.isFinishing());
    }

    @Test
    public void aLaterLaunchGoesStraightToTheMainScreen() {
        PolicyHelper.accept();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
