/*
 * Tests MineBillActivity, the paid-order list backed by a refresh layout and a RecyclerView. open
 * builds the screen and stores its controller, which tearDown closes, so every test must call
 * open. For a guest, the empty panel leads to RegisterActivity; after a login event it leads to
 * VipActivity. Twelve paid orders arrive in pages of ten, with a footer row that reads "no more"
 * once the last page has loaded.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.ydhairpaint.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import testsupport.MainLooperWait;
import testsupport.Servers;

@RunWith(RobolectricTestRunner.class)
public class MineBillActivityTest {
    /**
     * Set only by open; tearDown dereferences it, so each test must open the screen.
     */
    private ActivityController<MineBillActivity> screen;

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
    }

    private MineBillActivity open() {
        screen = Robolectric.buildActivity(MineBillActivity.class).setup();
        return screen.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String next(MineBillActivity bills) {
        return shadowOf(bills).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theEmptyPanelAsksAGuestToLogInAndAUserWithoutOrdersToBuyVip() {
        Servers.backend();
        MineBillActivity bills = open();
        View empty = bills.findViewById(R.id.mine_bill_empty);
        // With no one logged in, the empty panel shows the guest title, and its button starts
        // RegisterActivity.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("还没有登录", text(empty, R.id.tv_empty_title));
        empty.findViewById(R.id.lay_empty_sure).performClick();
        assertEquals(RegisterActivity.class.getName(), next(bills));

        // Logging in alone does not change the panel; the code 100 event makes the screen query
        // again, and with no orders the title changes and the button starts VipActivity instead.
        Accounts.login("bills-none", null);
        EventBus.getDefault().post(new EventMessage<>(100)); // as RegisterActivity tells after a login
        MainLooperWait.until(() -> "还没有订单".equals(text(empty, R.id.tv_empty_title)), 10000);
        empty.findViewById(R.id.lay_empty_sure).performClick();
        assertEquals(VipActivity.class.getName(), next(bills));
    }

    @Test
    public void ordersComeTenAPageAndTheLastPageShowsNoMore() throws Exception {
        BackendServer backend = Servers.backend();
        Accounts.login("bills-twelve", null);
        // Twelve paid orders for this user on the backend give one full page of ten and a second
        // page of two.
        for (int i = 0; i < 12; i++) {
            Accounts.paidOrder(backend, "bills-twelve", "换发型型充值开通VIP周卡");
        }
        MineBillActivity bills = open();
        RecyclerView list = bills.findViewById(R.id.mine_bill_recycler);
        // 10 rows and the footer
        MainLooperWait.until(() -> list.getAdapter().getItemCount() == 11, 10000);
        SmartRefreshLayout refresh = bills.findViewById(R.id.mine_bill_refresh);
        // Position 0 has a view holder by now because the wait above lasted until the first page
        // was laid out.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("换发型型充值开通VIP周卡", text(row, R.id.tv_bill_desc));
        assertEquals("12.99元", text(row, R.id.tv_bill_price));
        assertEquals(View.GONE, bills.findViewById(R.id.mine_bill_empty).getVisibility());

        // Loading more fetches the second page: 10 + 2 rows + the footer makes 13 items, so the
        // footer sits at position 12.
        refresh.autoLoadMore();
        MainLooperWait.until(() -> list.getAdapter().getItemCount() == 13, 10000);
        // The footer may be off screen; scrolling gives it a view holder, and the test polls until
        // it appears.
        list.scrollToPosition(12);
        MainLooperWait.until(() -> list.findViewHolderForAdapterPosition(12) != null, 10000);
        // The footer's first child carries the end-of-list text, and the footer must be visible
        // once the last page has loaded.
        assertEquals("当前没有更多了~", ((TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(12).itemView).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(12).itemView.getVisibility());
    }
}
