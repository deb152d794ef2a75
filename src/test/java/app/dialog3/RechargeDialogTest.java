/*
 * Robolectric test of RechargeDialog.show. With no user it returns null and starts
 * RegisterActivity. After a login it returns a sheet whose detail text ends with the caller's tip
 * on a new line. Logging out while the sheet is open and then tapping the yearly plan opens a
 * PayConfirmDialog, and its confirm button also starts RegisterActivity.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.ui.rq.activity.Accounts;
import com.norbeno.ydhairpaint.ui.rq.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Ids;
import app.hair.main.R;
import testsupport.MainLooperWait;
import testsupport.Servers;

/** The VIP sheet of the paywalls: a guest is sent to register; a user sees the plans with the screen's tip. */
@RunWith(RobolectricTestRunner.class)
public class RechargeDialogTest {

    @Test
    public void guestsRegisterAndUsersSeeThePlansWhoseGuestTapAsksToLogIn() {
        Servers.backend();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        assertNull(RechargeDialog.show(host, "测脸型"));
        assertEquals(RegisterActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        Accounts.login("seed-openid");
        RechargeDialog sheet = RechargeDialog.show(host, "测脸型");
        // Waits up to 10 seconds for the sheet's dialog to exist and contain the detail view.
        MainLooperWait.until(() -> sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.tv_goto_vip_detail) != null, 10000);
        TextView detail = sheet.getDialog().findViewById(R.id.tv_goto_vip_detail);
        assertTrue(detail.getText().toString().endsWith("\n测脸型"));

        // The logout comes after the sheet is shown, so the tap below checks the login at purchase
        // time, not at show time.
        UserManager.getInstance().logout();
        sheet.getDialog().findViewById(R.id.lay_recharge_year).performClick();
        // The plans are in the sheet's first child fragment. The confirm dialog is added to that
        // fragment's own child manager under the tag "tag".
        androidx.fragment.app.FragmentManager plans = sheet.getChildFragmentManager().getFragments().get(0).getChildFragmentManager();
        MainLooperWait.until(() -> plans.findFragmentByTag("tag") != null
                && ((PayConfirmDialog) plans.findFragmentByTag("tag")).getDialog() != null, 5000);
        PayConfirmDialog login = (PayConfirmDialog) plans.findFragmentByTag("tag");
        // A guest's confirm must lead to registering rather than paying.
        login.getDialog().findViewById(Ids.tv_pay_sure).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
