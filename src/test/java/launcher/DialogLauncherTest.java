/*
 * Shows the consent and permission dialogs through DialogLauncher on a bare FragmentActivity and
 * records each ActionListener callback by name in calls, so a test can assert the exact sequence.
 * link() requires exactly one ClickableSpan over a given word, so a word linked twice or not at
 * all fails. The static ProtocolDialog.highlightNegative is set before each protocol dialog and
 * put back to false.
 */
package launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.callback.ActionListener;
import app.regular.RegularManager;
import app.regular.ViewIds;
import bean.DialogFactory;
import dialog.ProtocolDialog;

/**
 * The consent dialog (SplashActivity's call) and the permission dialog (FaceFragment's call), as the app shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogLauncherTest {
    /**
     * A new list for each test, as JUnit builds a new instance per test method; entries keep the
     * order of the calls.
     */
    private final List<String> calls = new ArrayList<>();

    private final ActionListener listener = new ActionListener() {
        @Override public void onOk() { calls.add("onOk"); }
        @Override public void onCancel() { calls.add("onCancel"); }
        @Override public void onOkClick(View view) { calls.add("onOkClick"); }
        @Override public void onCancelClick(View view) { calls.add("onCancelClick"); }
        @Override public void onDismiss() { calls.add("onDismiss"); }
    };

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static ClickableSpan link(TextView view, String word) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(word);
        ClickableSpan[] spans = text.getSpans(at, at + word.length(), ClickableSpan.class);
        // Exactly one span must cover the word; the word is the failure message.
        assertEquals(word, 1, spans.length);
        return spans[0];
    }

    @Test
    public void protocolDialogShowsTheAppNameAndLinksAndReportsEachChoice() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String appName = RegularManager.getInstance().getAppName();
        // Set explicitly so that a flag left true elsewhere cannot change the buttons here.
        ProtocolDialog.highlightNegative = false;
        DialogLauncher.showDialog(activity, DialogFactory.createProtocolBean(activity), listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog, ViewIds.tv_regular_title).contains(appName));
        assertEquals("同意", text(dialog, ViewIds.tv_regular_positive));
        assertEquals("不同意", text(dialog, ViewIds.tv_regular_negative));

        TextView describe = dialog.findViewById(ViewIds.tv_regular_describe);
        assertTrue(describe.getText().toString().contains(appName));
        link(describe, "《用户协议》").onClick(describe);
        link(describe, "《隐私政策》").onClick(describe);
        // Opening either link must leave the dialog showing.
        assertTrue(dialog.isShowing());

        dialog.findViewById(ViewIds.tv_regular_positive).performClick();
        // Idling runs what the dismissal posted to the main looper, so onDismiss is recorded
        // before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // One positive tap reports both onOk and onCancel; the list fixes this exact order.
        assertEquals(List.of("onOk", "onCancel", "onOkClick", "onDismiss"), calls);
    }

    @Test
    public void protocolDialogHighlightsRefusalWhenAsked() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProtocolDialog.highlightNegative = true;
        DialogLauncher.showDialog(activity, DialogFactory.createProtocolBean(activity), listener);
        // Reset right after showing; the test relies on the flag being read when the dialog is
        // shown.
        ProtocolDialog.highlightNegative = false;
        TextView negative = ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_regular_negative);
        assertEquals(RegularManager.getInstance().getHighLightColor(), negative.getCurrentTextColor());
    }

    @Test
    public void permissionDialogExplainsThePermissionAndReportsCancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogLauncher.showPermissionDialog(activity, DialogFactory.createPhotoBean(activity), listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("相机权限申请", text(dialog, ViewIds.tv_regular_title));
        TextView describe = dialog.findViewById(ViewIds.tv_regular_describe);
        assertTrue(describe.getText().toString().startsWith(RegularManager.getInstance().getAppName()));
        // Only checks the link exists; link() does the asserting.
        link(describe, "相机权限");
        assertEquals(View.VISIBLE, dialog.findViewById(ViewIds.tv_regular_tips).getVisibility());

        dialog.findViewById(ViewIds.tv_regular_negative).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // A negative tap reports only onCancelClick and then onDismiss.
        assertEquals(List.of("onCancelClick", "onDismiss"), calls);
    }
}
