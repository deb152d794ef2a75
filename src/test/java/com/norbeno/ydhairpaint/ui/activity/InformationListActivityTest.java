/*
 * Walks the articles screen against the cloud store stub, from article types to list to article
 * page. Tabs appear only after the types load, so the test waits for the pager adapter before it
 * reads anything. It then moves two tabs away and back so the first tab's view is made again,
 * checks that a refresh on the new view completes, and opens an article from the list.
 */
package com.norbeno.ydhairpaint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.ydhairpaint.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import testsupport.MainLooperWait;
import testsupport.Servers;
import ui.tab.TabFragmentAdapter;

/**
 * Articles: one tab per article type from the cloud store, each tab's article list (it refreshes after its view was
 * made again), a tap opens the article page with its images, title and indented body.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationListActivityTest {

    @Test
    public void typesThenListThenArticle() {
        Servers.cloud();
        InformationListActivity activity = Robolectric.setupActivity(InformationListActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager_sex);
        // The pager adapter is set only once the types arrive from the cloud, so it is null until
        // then.
        MainLooperWait.until(() -> pager.getAdapter() != null, 10000);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("护发技巧", pager.getAdapter().getPageTitle(1));

        Fragment first = ((TabFragmentAdapter) pager.getAdapter()).getItem(0);
        RecyclerView list = first.getView().findViewById(R.id.information_recycler_view);
        // Waits until the item at position 1 is loaded and laid out before its title is read.
        MainLooperWait.until(() -> list.findViewHolderForAdapterPosition(1) != null, 10000);
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.information_tv_title);
        assertEquals("圆脸适合什么发型", title.getText().toString());

        // two tabs away the first tab's view is destroyed; back on it, its list still refreshes
        pager.setCurrentItem(2, false);
        assertNull(first.getView());
        pager.setCurrentItem(0, false);
        SmartRefreshLayout refresh = first.getView().findViewById(R.id.information_refresh_layout);
        // autoRefresh(0) returns true when it starts a refresh with no delay; idling 3 seconds and
        // waiting for RefreshState.None means that refresh finished on the new view.
        assertTrue(refresh.autoRefresh(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainLooperWait.until(() -> refresh.getState() == RefreshState.None, 10000);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A tap on an item starts InformationActivity, and that intent builds the article page.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), next.getComponent().getClassName());
        InformationActivity article = Robolectric.buildActivity(InformationActivity.class, next).setup().get();
        assertEquals("圆脸适合什么发型", ((TextView) article.findViewById(R.id.information_title)).getText().toString());
        // Each paragraph of the body starts with eight spaces and paragraphs are split by a
        // newline.
        assertEquals("        圆脸适合增加头顶高度的发型。\n        侧分能拉长脸型。",
                ((TextView) article.findViewById(R.id.information_detail)).getText().toString());
        // getRealCount counts the article's images without any looping copies the banner adds.
        assertEquals(2, ((Banner<?, ?>) article.findViewById(R.id.information_banner)).getRealCount());
    }
}
