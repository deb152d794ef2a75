/*
 * Robolectric test that opens InfoTypesFragment three times, each in a new activity, while
 * switching the cloud client's base URL between a loopback port and the test cloud server. The
 * first open, with nothing fetched yet, must toast a network error and leave the pager without an
 * adapter. The next two opens must show three type tabs whose first tab lists two articles; the
 * last of them runs with the cloud unreachable again.
 */
package app.hair.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.hair.style.R;
import isay.bmoblib.appmm.BmobClient;
import testsupport.MainLooperWait;
import testsupport.Servers;
import ui.tab.TabFragmentAdapter;

/**
 * The Discover tab keeps what it fetched: once the article types and a type's first page came from the cloud
 * store, they show from the local store when the store can't be reached; with nothing kept, the failure is
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTypesFragmentTest {

    @Test
    public void typesAndFirstPagesShowFromTheLocalStoreWhenTheCloudIsDown() {
        // The test expects requests to loopback port 9 to fail.
        BmobClient.baseUrl = "http://127.0.0.1:9/";
        ViewPager pager = show(InfoTypesFragment.newInstance()).getView().findViewById(R.id.face_view_pager);
        MainLooperWait.until(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络异常"));
        assertNull(pager.getAdapter());

        Servers.cloud();
        // This open, with the server up, fetches the types and the first page that the next open
        // relies on.
        assertEquals(2, firstTabArticles(show(InfoTypesFragment.newInstance())));

        BmobClient.baseUrl = "http://127.0.0.1:9/";
        assertEquals(2, firstTabArticles(show(InfoTypesFragment.newInstance())));
    }

    /**
     * Each call creates its own activity, so the opens share no views; only stored data carries
     * over.
     */
    private static Fragment show(Fragment fragment) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Waits for the pager's adapter and the first tab's view, checks that there are three tabs,
     * then waits until the first tab's list holds more than the footer.
     */
    private static int firstTabArticles(Fragment types) {
        ViewPager pager = types.getView().findViewById(R.id.face_view_pager);
        MainLooperWait.until(() -> pager.getAdapter() != null
                && ((TabFragmentAdapter) pager.getAdapter()).getItem(0).getView() != null, 10000);
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView list = ((TabFragmentAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.information_recycler_view);
        // the articles plus the no-more footer
        MainLooperWait.until(() -> list.getAdapter().getItemCount() > 1, 10000);
        // Subtracting one removes the footer, e.g. three items give two articles.
        return list.getAdapter().getItemCount() - 1;
    }
}
