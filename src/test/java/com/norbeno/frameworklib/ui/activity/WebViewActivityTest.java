/*
 * Covers the web page screen three ways. First, the settings screen's two links, whose queued
 * intents assertPage builds into pages. Second, the AppInterface JavaScript bridge, called
 * directly on the Java object the screen registered, for title, toolbar and share. Third, which
 * screens the bridge will start and how the chrome client answers a confirm. Each bridge call is
 * followed by idling the main looper, so posted work has run before the check.
 */
package com.norbeno.frameworklib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.widget.webview.JsBridge;
import com.torrilia.commonlib.wx.share.ShareBuilder;
import com.norbeno.ydhairpaint.ui.rq.activity.SetActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog3.ShareDialog;
import app.vip.pricing.AgreementUrls;
import testsupport.Servers;

/**
 * The settings' agreement and privacy links open the AgreementUrls pages, titled, in the web page screen; what a page
 * may do through the bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.init.App.class)
public class WebViewActivityTest {

    @Test
    public void settingsLinksOpenTheAgreementAndPrivacyPages() {
        Servers.backend();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // Each link click queues an intent; assertPage builds it into a page and checks both the
        // loaded URL and a head text equal to the title.
        set.findViewById(R.id.tv_agreement).performClick();
        assertPage(shadowOf(set).getNextStartedActivity(), AgreementUrls.getAgreementUrl(), "用户协议");
        set.findViewById(R.id.tv_private).performClick();
        assertPage(shadowOf(set).getNextStartedActivity(), AgreementUrls.getPrivacyUrl(), "隐私政策");
    }

    @Test
    public void thePageSetsTheTitleHidesTheBarAndSharesItsLink() throws Exception {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("key_url", "https://example.com/page").putExtra("key_title", "页面")).setup().get();
        // The object is taken from the shadow WebView under the name a page script would use, so
        // calls on it stand for calls from the page.
        JsBridge appInterface = (JsBridge) shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view))
                .getJavascriptInterface("AppInterface");
        View head = page.findViewById(R.id.web_head_view);

        appInterface.setTitle("活动");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(head, "活动"));
        // 0 hides the head view and 1 shows it again.
        appInterface.setToolbarVisibility(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, head.getVisibility());
        appInterface.setToolbarVisibility(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, head.getVisibility());

        // Of the share arguments, only the link is checked afterward, read by reflection from the
        // dialog's shareBuilder field.
        appInterface.share("活动", "", "快来试试", "", "https://example.com/page", "wx");
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialog sheet = null;
        // The dialog is found by type among the activity's fragments; if several are present, the
        // last one is kept.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialog) sheet = (ShareDialog) f;
        }
        assertNotNull(sheet);
        java.lang.reflect.Field link = ShareDialog.class.getDeclaredField("shareBuilder");
        link.setAccessible(true);
        assertEquals("https://example.com/page", ((ShareBuilder) link.get(sheet)).mUrl);
    }

    @Test
    public void aPageOpensOnlyPublicScreensAndItsConfirmGetsTheStandardDialog() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("key_url", "https://example.com/page").putExtra("key_title", "页面")).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.web_view);
        JsBridge appInterface = (JsBridge) shadowOf(web).getJavascriptInterface("AppInterface");

        // A class name from the page does not always start a screen: the settings screen gets no
        // intent, while the splash screen is started.
        appInterface.startActivity(SetActivity.class.getName());
        assertNull(shadowOf(page).getNextStartedActivity());
        appInterface.startActivity(SplashActivity.class.getName());
        assertEquals(SplashActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Returning false from onJsConfirm, here with a null result, leaves the confirm to the
        // WebView's standard dialog instead of the screen handling it.
        assertFalse(shadowOf(web).getWebChromeClient().onJsConfirm(web, "https://example.com/page", "确定？", null));
    }

    private static void assertPage(Intent intent, String url, String title) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(shows(page.findViewById(R.id.web_head_view), title));
    }

    /**
     * Searches the tree depth first for a TextView whose text equals the string; a view that is
     * neither a TextView nor a ViewGroup, or a group with no match, gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
