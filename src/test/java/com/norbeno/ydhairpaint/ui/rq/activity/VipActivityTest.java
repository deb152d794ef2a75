/*
 * Covers the VIP purchase screen against the backend and cloud servers from Servers, with WeChat
 * Pay's answer set through WxPayUtils.answerPaid. Each test opens the screen through open(), which
 * stores the controller that tearDown destroys. pay() taps pay, waits for the activity the payment
 * answer starts, and replays it as WXPayEntryActivity; the order is then read back from
 * BackendServer through lastOrder, and the VIP end time from SpUtils through daysLeft.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.wxapi.WXPayEntryActivity;
import com.torrilia.commonlib.wx.utils.WxPayUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util.DateUtils;
import app.util.sp.SpUtils;
import app.vip.VipUtils;
import app.vip.pricing.ConfigHelper;
import app.vip.pricing.VipPricing;
import backend.BackendServer;
import testsupport.MainLooperWait;
import testsupport.Servers;
import testsupport.Taps;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    /**
     * Set by open() and used by tearDown, so every test must call open() before it ends.
     */
    private ActivityController<VipActivity> screen;

    @After
    public void tearDown() {
        // Put back to unpaid so that a test which switched paying on leaves the next test starting
        // unpaid.
        WxPayUtils.answerPaid(false);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take taps again
        screen.pause().stop().destroy();
    }

    private VipActivity open() {
        screen = Robolectric.buildActivity(VipActivity.class).setup();
        return screen.get();
    }

    private static String text(VipActivity vip, int id) {
        return ((TextView) vip.findViewById(id)).getText().toString();
    }

    /** Taps pay; WeChat Pay's answer comes back to WXPayEntryActivity. */
    private static void pay(VipActivity vip) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one tap per frame
        Taps.ready(); // purchaseVip drops a call within 300 ms of the last one
        vip.findViewById(R.id.tv_pay).performClick();
        // peek leaves the intent queued, so the get below takes that same intent.
        MainLooperWait.until(() -> shadowOf(vip).peekNextStartedActivity() != null, 10000);
        Intent answer = shadowOf(vip).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building and setting up the entry activity with that intent delivers the payment result,
        // as WeChat would.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
    }

    /**
     * The added hour absorbs the time between storing the end time and reading now: an end 7 days
     * minus 5 s away gives (604 795 000 + 3 600 000) / 86 400 000 = 7, where without it integer
     * division gives 6.
     */
    private static long daysLeft() {
        return (DateUtils.parseNow(SpUtils.get("sp_key_vip_end_time", "")) - System.currentTimeMillis() + 3_600_000L)
                / DateUtils.daysToMillis(1);
    }

    private static JsonObject lastOrder(BackendServer backend) {
        List<JsonObject> orders = backend.orders();
        // The newest order is the last; an empty list throws here, so call it only after pay().
        return orders.get(orders.size() - 1);
    }

    @Test
    public void plansShowSaleAndStruckOldPricesAndAGuestIsSentToLogin() {
        // No login before this, so the screen is opened as a guest.
        VipActivity vip = open();
        assertEquals("4.99", text(vip, R.id.tv_vip_price_1));
        assertEquals("29.9", text(vip, R.id.tv_vip_price_delete1));
        assertEquals("7.99", text(vip, R.id.tv_vip_price_2));
        assertEquals("39.9", text(vip, R.id.tv_vip_price_delete2));
        assertEquals("12.99", text(vip, R.id.tv_vip_price_3));
        assertEquals("69.9", text(vip, R.id.tv_vip_price_delete3));
        TextView old = vip.findViewById(R.id.tv_vip_price_delete1);
        // The old price is checked as struck through by its paint flag bit, not by its text.
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        vip.findViewById(R.id.tv_pay).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payingIsUnpaidUntilATestSaysPaidThenEachPlanAddsItsDaysToTheTimeLeft() throws Exception {
        BackendServer backend = Servers.backend();
        // Counted first, so the later check holds whatever rows the cloud server already has.
        int cloudRows = Servers.cloud().rows("VipRecharge").size();
        Accounts.login("vip-buyer", "小美");
        VipActivity vip = open();

        pay(vip);
        // With the answer still unpaid, the toast reports a cancelled payment, the user stays
        // non-VIP, and the order is kept unpaid.
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(VipUtils.isVip());
        assertFalse(lastOrder(backend).get("paid").getAsBoolean());
        assertEquals("换发型型充值开通VIP年卡", lastOrder(backend).get("desc").getAsString());

        WxPayUtils.answerPaid(true);
        // Plan 1 chosen before paying; its 7 days make daysLeft 7.
        vip.findViewById(R.id.lay_vip_price1).performClick();
        pay(vip);
        assertTrue(VipUtils.isVip());
        assertEquals(7, daysLeft());
        // One paid recharge adds exactly one VipRecharge row.
        assertEquals(cloudRows + 1, Servers.cloud().rows("VipRecharge").size());

        vip.findViewById(R.id.lay_vip_price2).performClick();
        pay(vip);
        // Plan 2's 92 days add to the 7 left, so the time is extended, not restarted.
        assertEquals(7 + 92, daysLeft());

        // The backend now reports the order as paid; the pause and resume cycle is what the test
        // relies on for the screen to read the status again.
        backend.markPaid(lastOrder(backend).get("orderId").getAsString());
        screen.pause().resume();
        MainLooperWait.until(() -> text(vip, R.id.tv_expire_des).endsWith("到期"), 10000);
        assertEquals("立即续费", text(vip, R.id.tv_pay));
    }

    @Test
    public void anInvalidRemotePriceIsChargedAsTheFallback() throws Exception {
        BackendServer backend = Servers.backend();
        Accounts.login("vip-fallback", null);
        // The first plan priced at 0.1; getPriceRefreshed reloads the prices at once.
        ConfigHelper.setConfig(VipPricing.priceConfigKey, "0.1_7.99_12.99_29.9_39.9_69.9");
        VipPricing.getPriceRefreshed(true, 0, true);
        try {
            VipActivity vip = open();
            assertEquals("0.1", text(vip, R.id.tv_vip_price_1));
            vip.findViewById(R.id.lay_vip_price1).performClick();
            pay(vip);
            // The order is charged 8.8 while 0.1 is shown.
            assertEquals(8.8, lastOrder(backend).get("price").getAsDouble(), 0.001);
        } finally {
            // Restored in finally so the default prices the other tests expect survive a failure
            // here.
            ConfigHelper.setConfig(VipPricing.priceConfigKey, "4.99_7.99_12.99_29.9_39.9_69.9");
            VipPricing.getPriceRefreshed(true, 0, true);
        }
    }
}
