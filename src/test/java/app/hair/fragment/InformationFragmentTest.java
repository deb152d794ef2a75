/*
 * Robolectric test of one InformationFragment's paging against the test cloud server, seeded with
 * 25 rows of type "paging". The first load shows 20 rows with a hidden footer. One load-more
 * appends the last 5 and shows the footer, after which another load-more is refused. A refresh
 * goes back to 20 rows and hides the footer again.
 */
package app.hair.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.hair.style.R;
import cloud.CloudServer;
import testsupport.MainLooperWait;
import ui.nomore.NoMoreView;
import testsupport.Servers;

/**
 * Paging of an article list: a full page of 20 lets the list load more, load-more appends the next page, a
 * short page shows the no-more tip and stops loading more, pull-to-refresh goes back to the first page.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationFragmentTest {

    @Test
    public void loadMoreAppendsPagesUntilAShortOne() {
        CloudServer cloud = Servers.cloud();
        // 25 rows make one full page of 20 and a short page of 5.
        for (int i = 0; i < 25; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("type", "paging");
            row.addProperty("title", "article " + i);
            cloud.insert("Information", row);
        }
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        InformationFragment fragment = InformationFragment.newInstance("paging");
        // commitNow lays out the fragment synchronously, so its list and refresh layout exist
        // right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.information_recycler_view);
        SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.information_refresh_layout);
        // the list's items plus the no-more footer
        MainLooperWait.until(() -> list.getAdapter().getItemCount() == 21, 10000);
        assertEquals(View.GONE, footer(list).getVisibility());

        // autoLoadMore(0) starts a load-more with no delay and returns whether it started.
        assertTrue(refresh.autoLoadMore(0));
        // Advances the main looper's clock by 3 seconds so the layout's loading and finishing
        // animations can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 20 + 5 rows + the footer = 26 items.
        MainLooperWait.until(() -> list.getAdapter().getItemCount() == 26, 10000);
        assertEquals(View.VISIBLE, footer(list).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With the short page received, the layout no longer starts a load-more.
        assertFalse(refresh.autoLoadMore(0));

        // A refresh is still allowed after the last page and reloads page 0.
        assertTrue(refresh.autoRefresh(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainLooperWait.until(() -> list.getAdapter().getItemCount() == 21, 10000);
        assertEquals(View.GONE, footer(list).getVisibility());
    }

    /**
     * Scrolls to the last adapter position so that its view holder gets bound, then returns that
     * holder's item view cast to NoMoreView. The cast fails if the last item is not the footer.
     */
    private static NoMoreView footer(RecyclerView list) {
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        MainLooperWait.until(() -> list.findViewHolderForAdapterPosition(last) != null, 10000);
        return (NoMoreView) list.findViewHolderForAdapterPosition(last).itemView;
    }
}
