package com.norbeno.frameworklib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbeno.frameworklib.R;
import com.norbeno.ydhairpaint.ui.rq.activity.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.vip.pricing.AgreementUrls;
import testsupport.Servers;

/** The settings' agreement and privacy links open the AgreementUrls pages, titled, in the web page screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.init.App.class)
public class WebViewActivityTest {

    @Test
    public void settingsLinksOpenTheAgreementAndPrivacyPages() {
        Servers.backend();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.tv_agreement).performClick();
        assertPage(shadowOf(set).getNextStartedActivity(), AgreementUrls.getAgreementUrl(), "用户协议");
        set.findViewById(R.id.tv_private).performClick();
        assertPage(shadowOf(set).getNextStartedActivity(), AgreementUrls.getPrivacyUrl(), "隐私政策");
    }

    private static void assertPage(Intent intent, String url, String title) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(shows(page.findViewById(R.id.web_head_view), title));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
