/*
 * Drives ReportActivity under a plain Application with a stub backend. The reason list, contact
 * form and success panel are swapped by toggling their visibility, and each tap goes through
 * click. A submit with a reason chosen writes a row to the cloud stub's Report table. A submit
 * without a reason, or while the device is offline, shows a toast and leaves the success panel
 * hidden.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norbeno.ydhairpaint.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.init.AppContext;
import cloud.CloudServer;
import testsupport.MainLooperWait;
import testsupport.Servers;
import testsupport.Taps;

/**
 * The report screen, started by an Intent as Android would: pick a reason, add contact and details, submit
 * to the cloud store; a submit with no reason chosen, or offline, is refused.
 */
@RunWith(RobolectricTestRunner.class)
// Until MApplication is in the build: a plain Application and the AppContext it sets.
@Config(application = android.app.Application.class)
public class ReportActivityTest {
    private ReportActivity activity;

    @Before
    public void start() {
        // The application context must be set before setupActivity, because the activity is
        // created right after.
        AppContext.init(RuntimeEnvironment.getApplication());
        Servers.backend();
        activity = Robolectric.setupActivity(ReportActivity.class);
    }

    /**
     * Taps.ready runs before every tap; it can throw, which is why click and the tests declare
     * Exception.
     */
    private void click(int id) throws Exception {
        Taps.ready();
        activity.findViewById(id).performClick();
        // The wait uses a condition that is already true and a 100 ms limit, so it returns without
        // polling for anything.
        MainLooperWait.until(() -> true, 100);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void aReportWithAReasonGoesToTheCloudStore() throws Exception {
        // The cloud stub is started here rather than in start; the report is written to it only on
        // submit.
        CloudServer cloud = Servers.cloud();
        // channel "test" is not in the config's hair_pay, so the config blocks it and reason 2 shows
        assertEquals(View.VISIBLE, visibility(R.id.tv_reason_2));
        // Choosing a reason hides the list, shows the commit form and puts the chosen reason's
        // label into the form.
        click(R.id.tv_reason_3);
        assertEquals(View.VISIBLE, visibility(R.id.lay_commit));
        assertEquals(View.GONE, visibility(R.id.lay_reason));
        assertEquals("功能建议", ((TextView) activity.findViewById(R.id.tv_reason_user)).getText().toString());
        ((EditText) activity.findViewById(R.id.edt_reason_contact)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.edt_reason_other_info)).setText("想要更多发型");
        click(R.id.tv_commit);

        // The success panel shows at once, but the cloud row arrives asynchronously, so the test
        // polls for it by phone number.
        assertEquals(View.VISIBLE, visibility(R.id.lay_success));
        MainLooperWait.until(() -> cloud.rows("Report").stream().anyMatch(r -> r.get("phone").getAsString().equals("13800000000")), 10000);
        // The row is found by phone number, so rows already in the Report table do not disturb the
        // check.
        JsonObject row = cloud.rows("Report").stream().filter(r -> r.get("phone").getAsString().equals("13800000000")).findFirst().get();
        assertEquals("功能建议", row.get("reason").getAsString());
        assertEquals("想要更多发型", row.get("info").getAsString());
    }

    @Test
    public void aSubmitWithNoReasonOrOfflineIsRefused() throws Exception {
        click(R.id.tv_reason_0);
        // Closing the chosen-reason view clears the choice, so the commit that follows has no
        // reason.
        click(R.id.iv_reason_user_close); // back to the list: the reason is dropped
        assertEquals(View.VISIBLE, visibility(R.id.lay_reason));
        click(R.id.tv_commit);
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(R.id.lay_success));

        click(R.id.tv_reason_1);
        // A null active network on the shadow ConnectivityManager makes the device look offline to
        // the screen.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        click(R.id.tv_commit);
        assertEquals("请检查网络连接~", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(R.id.lay_success));
        // After an offline refusal, the commit form stays on screen so the user can retry.
        assertTrue(activity.findViewById(R.id.lay_commit).isShown());
    }
}
