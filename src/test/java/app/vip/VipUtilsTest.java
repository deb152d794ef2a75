/*
 * Robolectric tests of VipUtils against the test backend server, each starting with a user logged
 * in through LoginPresenterTest.login. Orders are placed directly through the API client's payNew
 * and marked paid on the server. fetchEndTime turns the end time that VipUtils reports into
 * milliseconds from now, and the tests compare that with whole days, allowing one minute either
 * way.
 */
package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torrilia.commonlib.bean.RechargeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.init.AppContext;
import app.net.ApiClient;
import app.util.DateUtils;
import backend.BackendServer;
import mvp.mine.LoginPresenterTest;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * The VIP end time comes from the user's paid orders: each plan's days from the order's time, the parts
 * still to come added up; unpaid and expired orders give nothing.
 */
@RunWith(RobolectricTestRunner.class)
// Until MApplication is in the build: a plain Application and the AppContext it sets.
@Config(application = android.app.Application.class)
public class VipUtilsTest {
    /**
     * 24 × 3600 × 1000 = 86,400,000 ms in one day. The L makes the constant a long.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private BackendServer backend;
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() {
        AppContext.init(RuntimeEnvironment.getApplication());
        backend = Servers.backend();
    }

    private RechargeInfo payNew(String openId, String plan) {
        Map<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        params.put("price", 4.99f);
        params.put("desc", "换发型型充值" + plan);
        String json = new Gson().toJson(params);
        // blockingFirst waits for the first emission, so the new order is returned on the test
        // thread.
        return ApiClient.getService().payNew(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();
    }

    /**
     * Waits up to 10 seconds for the first reported end time and returns it minus now. For
     * example, a week order that was just paid gives about 7 × 86,400,000 = 604,800,000.
     */
    private long fetchEndTime() {
        List<String> ends = new ArrayList<>();
        VipUtils.fetchVipEndTime((hasOrder, createTime, endTime) -> ends.add(endTime));
        MainLooperWait.until(() -> !ends.isEmpty(), 10000);
        return DateUtils.parseNow(ends.get(0)) - System.currentTimeMillis();
    }

    @Test
    public void paidPlansAddUpToTheEndTime() {
        LoginPresenterTest.login("open-vip-1", "小李", events);
        RechargeInfo week = payNew("open-vip-1", "开通VIP周卡");
        // A newly placed order is unpaid until the server marks it paid.
        assertEquals("NOTPAY", week.getState());
        List<String> ends = new ArrayList<>();
        VipUtils.fetchVipEndTime((hasOrder, createTime, endTime) -> ends.add(endTime));
        // Gives a late callback a second to arrive. The list staying empty shows that an unpaid
        // order reports no end time.
        MainLooperWait.settle(1000);
        assertTrue(ends.isEmpty());
        assertFalse(VipUtils.isVip());

        backend.markPaid(week.getOrderId());
        assertEquals(7 * DAY, fetchEndTime(), 60_000);
        assertTrue(VipUtils.isVip());
        assertEquals(7 * DAY, VipUtils.getLeftTimeMillis(), 60_000);

        backend.markPaid(payNew("open-vip-1", "开通VIP年卡").getOrderId());
        // The year plan adds 366 days to the week: (7 + 366) × 86,400,000 = 32,227,200,000 ms.
        assertEquals((7 + 366) * DAY, fetchEndTime(), 60_000);
    }

    @Test
    public void anExpiredOrderGivesNoVip() {
        // The seeded user is expected to have only an expired order, so no end time is reported
        // and no time is left.
        LoginPresenterTest.login("seed-openid", "小美", events);
        List<String> ends = new ArrayList<>();
        VipUtils.fetchVipEndTime((hasOrder, createTime, endTime) -> ends.add(endTime));
        MainLooperWait.settle(1000);
        assertTrue(ends.isEmpty());
        assertFalse(VipUtils.isVip());
        assertEquals(0, VipUtils.getLeftTimeMillis());
    }
}
