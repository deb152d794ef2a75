/*
 * Checks the recharge flow end to end: after a named user logs in, the recharge dialog is shown
 * over a bare host activity, and its plan page shows the yearly price. A tap on the yearly plan
 * then starts the pay entry activity, and the stub backend's last recorded order has a description
 * naming the yearly VIP plan.
 */
package app.vip.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.rq.activity.Accounts;
import com.norbeno.ydhairpaint.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dialog3.RechargeDialog;
import backend.BackendServer;
import testsupport.MainLooperWait;
import testsupport.Servers;
import testsupport.Taps;

@RunWith(RobolectricTestRunner.class)
public class RechargeFragmentTest {

    @Test
    public void aUserTappingAPlanInTheRechargeDialogPaysForThatPlan() throws Exception {
        BackendServer backend = Servers.backend();
        Accounts.login("recharge-user", "小美");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RechargeDialog dialog = RechargeDialog.show(host, "试发型");
        // The plan page is a child fragment that appears after show returns, so the test waits
        // until the dialog's child fragment manager holds exactly one fragment before reading its
        // view.
        MainLooperWait.until(() -> dialog.getChildFragmentManager().getFragments().size() == 1, 10000);
        Fragment plans = dialog.getChildFragmentManager().getFragments().get(0);
        View root = plans.getView();
        assertEquals("12.99", ((TextView) root.findViewById(R.id.tv_year_price)).getText().toString());

        Taps.ready();
        root.findViewById(R.id.lay_recharge_year).performClick();
        // The pay screen is not started within the click itself, so the test polls with peek,
        // which leaves the intent queued for the get on the next line.
        MainLooperWait.until(() -> shadowOf(host).peekNextStartedActivity() != null, 10000);
        assertEquals(WXPayEntryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> orders = backend.orders();
        assertEquals("换发型型充值开通VIP年卡", orders.get(orders.size() - 1).get("desc").getAsString());
    }
}
