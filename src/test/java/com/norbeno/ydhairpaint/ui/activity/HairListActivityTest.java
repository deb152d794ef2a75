/*
 * Checks HairListActivity against hairs imported from the local data. The pager has one tab per
 * style of the stored gender, and each tab is a HairStyleFragment whose RecyclerView holds that
 * gender's hairs of that style. The helpers reach into the pager adapter and the list's
 * ConcatAdapter to read tab titles and loaded hairs without scrolling. choose() drives the gender
 * dialog, and the tests check the tabs it rebuilds, the stored preference and a reopened activity.
 * The last test pages through the list with the refresh layout's load-more.
 */
package com.norbeno.ydhairpaint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.frameworklib.widget.xrecyclerview.BaseRecyclerAdapter;
import com.norbeno.ydhairpaint.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrilia.hairlib.ui.activity.TryHairActivity;
import com.torrilia.hairlib.ui.activity.TryHairMoreActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.hair.data.HairRepository;
import app.hair.fragment.HairStyleFragment;
import app.regular.ViewIds;
import app.util.sp.SpUtils;
import isay.bmoblib.appmm.hair.TryHair;
import testsupport.MainLooperWait;
import testsupport.Taps;

/**
 * The hair catalogue by gender: one tab per style of the kept gender with that gender's hairs, the gender dialog
 * that switches and keeps the choice, paging, and a tap that opens try-on after the permission dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HairListActivityTest {

    @Test
    public void catalogueShowsTheStylesOfTheKeptGenderAndATapOpensTryOn() {
        // Imports the local hairs before the activity starts, so the first load finds them.
        HairRepository.importLocalHair();
        HairListActivity activity = Robolectric.buildActivity(HairListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_sex);
        // titles() joins the page titles in the List.toString form, so the order of the tabs is
        // checked too; the girl styles show first with no gender stored yet.
        assertEquals("[长发, 短发, 卷发]", titles(pager));

        pager.setCurrentItem(1);
        // instantiateItem returns the fragment already added for page 1, so this is the list on
        // screen.
        RecyclerView shortHair = page(pager, 1);
        assertEquals(2, hairs(shortHair).size()); // the two girl "短发" hairs
        // Waits for more than one laid-out child so that child 0 is a real item that can be
        // tapped.
        MainLooperWait.until(() -> shortHair.getChildCount() > 1, 10000);
        shortHair.getChildAt(0).performClick();
        // A tap on a hair first shows the permission dialog; its positive button lets try-on
        // start.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_regular_positive).performClick();
        // Try-on starts after the dialog, not at once, so the test waits for a recorded start
        // before taking it.
        MainLooperWait.until(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TryHairActivity.class.getName(), next.getComponent().getClassName());
        // The title of the tapped tab goes to try-on as its key_title extra.
        assertEquals("短发", next.getStringExtra("key_title"));
    }

    @Test
    public void aGenderChosenInTheDialogReloadsTheTabsAndPagesAndIsKept() throws Exception {
        HairRepository.importLocalHair();
        HairListActivity activity = Robolectric.buildActivity(HairListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_sex);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains "女生", and the first match in
        // head_view is taken as the gender switch.
        activity.findViewById(R.id.head_view).findViewsWithText(found, "女生", View.FIND_VIEWS_WITH_TEXT);
        TextView gender = (TextView) found.get(0);

        choose(activity, gender, R.id.tv_select_boy);
        assertEquals("男生", gender.getText().toString());
        // After choosing boy the stored flag reads false, while true is the default when nothing
        // is stored.
        assertFalse(SpUtils.getBoolean("key_gender", true));
        assertEquals("[短发, 寸头]", titles(pager));
        List<TryHair> crewCuts = hairs(page(pager, 1));
        assertFalse(crewCuts.isEmpty());
        // Boy hairs carry gender 1, and the girl hairs checked below carry 0.
        assertEquals(1, crewCuts.get(0).getGender());
        PagerAdapter boys = pager.getAdapter();
        // The same object afterwards shows that choosing the gender already shown does not rebuild
        // the adapter.
        choose(activity, gender, R.id.tv_select_boy); // the gender already shown changes nothing
        assertSame(boys, pager.getAdapter());

        choose(activity, gender, R.id.tv_select_girl);
        assertEquals("[长发, 短发, 卷发]", titles(pager));
        assertEquals(2, hairs(page(pager, 1)).size()); // the two girl "短发" hairs
        assertEquals(0, hairs(page(pager, 1)).get(0).getGender());

        choose(activity, gender, R.id.tv_select_boy);
        // A new activity reads the stored gender, so it opens on the boy tabs without any tap.
        HairListActivity again = Robolectric.buildActivity(HairListActivity.class).setup().get();
        assertEquals("[短发, 寸头]", titles(again.findViewById(R.id.view_pager_sex)));
    }

    /**
     * Taps the gender switch, waits for the dialog fragment added under the tag "tag", taps the
     * chosen option inside it, and then lets the main looper settle for 100 so the reload runs
     * before the caller checks anything.
     */
    private static void choose(HairListActivity activity, TextView gender, int choice) throws Exception {
        Taps.ready();
        gender.performClick();
        MainLooperWait.until(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") != null, 10000);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        dialog.getDialog().findViewById(choice).performClick();
        MainLooperWait.settle(100);
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilAShortOne() {
        HairRepository.importLocalHair(); // 2 girl "长发" hairs
        // With the 2 imported hairs and these 23, the first tab holds 25: a first page of 20, then
        // a short page of 5.
        TryHairMoreActivityTest.seedHairs(23, 0, "长发");
        HairListActivity activity = Robolectric.buildActivity(HairListActivity.class).setup().get();
        RecyclerView list = page(activity.findViewById(R.id.view_pager_sex), 0);
        // The list sits directly inside the SmartRefreshLayout that drives load-more.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        assertEquals(20, hairs(list).size());

        // true means a load-more was started; idling 3 seconds lets it finish and append the next
        // page.
        assertTrue(refresh.autoLoadMore());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(25, hairs(list).size());
        // After a page shorter than 20 no more data is expected, so a further load-more is
        // refused.
        assertFalse(refresh.autoLoadMore());
    }

    /**
     * Needs the fragment's view to exist, which holds for the current page and its neighbours.
     */
    private static RecyclerView page(ViewPager pager, int index) {
        HairStyleFragment fragment = (HairStyleFragment) pager.getAdapter().instantiateItem(pager, index);
        return fragment.getView().findViewById(R.id.recycler_hair_style);
    }

    private static String titles(ViewPager pager) {
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i));
        }
        return titles.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<TryHair> hairs(RecyclerView list) {
        // The list adapter is a ConcatAdapter whose first adapter holds the hairs, so its data is
        // the list of loaded items.
        return ((BaseRecyclerAdapter<TryHair>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0)).getData();
    }
}
