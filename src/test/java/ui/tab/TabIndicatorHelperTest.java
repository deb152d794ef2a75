/*
 * Hosts InfoTypesFragment in a bare FragmentActivity, with the cloud server set up first, and
 * checks that its tab titles and its ViewPager stay in step. Only a title's text size shows that
 * it is selected: it must be larger than every other title's. The test waits for the pager's
 * adapter before it collects the titles. It then taps the third title and waits for the page, and
 * turns the pager to the second page and checks the title.
 */
package ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.hair.fragment.InfoTypesFragment;
import app.hair.style.R;
import testsupport.MainLooperWait;
import testsupport.Servers;

/** The Discover tab's indicator: a tapped title turns the page, a turned page selects its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.init.App.class)
public class TabIndicatorHelperTest {

    @Test
    public void titlesAndPagesFollowEachOther() {
        Servers.cloud();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        InfoTypesFragment types = InfoTypesFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, types).commitNow();
        ViewPager pager = types.getView().findViewById(R.id.face_view_pager);
        List<TabTitleView> titles = new ArrayList<>();
        // The adapter is set by work posted to the main looper, so the titles are read only after
        // that setup has run.
        MainLooperWait.until(() -> pager.getAdapter() != null, 10000);
        collect(types.getView().findViewById(R.id.face_indicator), titles);
        assertEquals("发型知识", titles.get(0).getText().toString());
        assertEquals(3, titles.size());
        assertSelected(titles, 0);

        titles.get(2).performClick();
        MainLooperWait.until(() -> pager.getCurrentItem() == 2, 10000);
        assertSelected(titles, 2);
        pager.setCurrentItem(1);
        // There is no single condition to wait for here, so the looper runs for 500 ms to let the
        // page-change callbacks restyle the titles.
        MainLooperWait.settle(500);
        assertSelected(titles, 1);
    }

    private static void assertSelected(List<TabTitleView> titles, int selected) {
        for (int i = 0; i < titles.size(); i++) {
            // The comparison is strict, so two titles of equal size fail the check.
            if (i != selected) assertTrue(titles.get(selected).getTextSize() > titles.get(i).getTextSize());
        }
    }

    public static void collect(View view, List<TabTitleView> out) {
        if (view instanceof TabTitleView) out.add((TabTitleView) view);
        // The instanceof test in the loop condition stops the walk at leaf views; the pre-order
        // walk keeps titles in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
