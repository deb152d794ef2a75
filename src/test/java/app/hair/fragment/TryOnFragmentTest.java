/*
 * Robolectric test that starts every test server, imports the local hair data, builds MainActivity
 * and reads the Home tab's TryOnFragment at position 0 of the main pager. It checks the banner
 * text, the five recommended hairs, the update-time line and the three article tabs from the
 * cloud. Tapping a recommended hair and confirming the dialog must start TryHairActivity with the
 * recommend title extra. Three tiles must each start their own screen, and the face tile must
 * switch the main pager to position 2. Finally it gives the fragment one hair with an update time
 * and checks that the time line begins with that time.
 */
package app.hair.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.ydhairpaint.ui.activity.HairListActivity;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.activity.InformationListActivity;
import com.norbeno.ydhairpaint.ui.activity.MainActivity;
import com.torrilia.hairlib.ui.activity.PhotosListActivity;
import com.torrilia.hairlib.ui.activity.TryHairActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.hair.data.HairRepository;
import app.resources.ViewIds;
import isay.bmoblib.appmm.hair.TryHair;
import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * The Home tab of the main screen: banner text, the recommended hairs of the local data, one article tab per type
 * from the cloud store, the four tiles, a tapped hair that opens try-on after the permission dialog, and the
 * recommendation's update time.
 */
@RunWith(RobolectricTestRunner.class)
public class TryOnFragmentTest {

    @Test
    public void homeTabShowsRecommendedHairsAndArticleTabsAndOpensTryOn() {
        Servers.startAll();
        HairRepository.importLocalHair();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = host.findViewById(R.id.view_pager);
        assertEquals(0, tabs.getCurrentItem());
        // When the adapter has already created position 0, instantiateItem returns that same
        // fragment, so root is the view on screen.
        View root = ((TryOnFragment) tabs.getAdapter().instantiateItem(tabs, 0)).getView();

        assertEquals("百款发型 一键试戴", ((TextView) root.findViewById(ViewIds.tv_try_on_banner_describe)).getText().toString());
        RecyclerView recommended = root.findViewById(ViewIds.recycler_try_recommend);
        assertEquals(5, recommended.getAdapter().getItemCount()); // the recommended hairs of hair.json
        assertTrue(((TextView) root.findViewById(ViewIds.tv_try_recommend_time)).getText().toString().endsWith("更新，今日为你推荐"));
        ViewPager articles = root.findViewById(ViewIds.view_pager_sex);
        // The article tabs come from the cloud, so the test waits up to 10 seconds for all three.
        MainLooperWait.until(() -> articles.getAdapter() != null && articles.getAdapter().getCount() == 3, 10000);
        assertEquals("发型知识", articles.getAdapter().getPageTitle(0));

        // Item views exist only after layout, so the click waits for the first recommended child.
        MainLooperWait.until(() -> recommended.getChildCount() > 0, 10000);
        recommended.getChildAt(0).performClick();
        // Confirms the most recent dialog, which is expected to be the permission dialog, so the
        // try-on can start.
        ShadowDialog.getLatestDialog().findViewById(app.regular.ViewIds.tv_regular_positive).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        MainLooperWait.until(() -> shadowOf(host).peekNextStartedActivity() != null, 10000);
        Intent tryOn = shadowOf(host).getNextStartedActivity();
        assertEquals(TryHairActivity.class.getName(), tryOn.getComponent().getClassName());
        assertEquals("发型推荐", tryOn.getStringExtra("key_title"));

        root.findViewById(ViewIds.lay_in_two).performClick();
        // Each getNextStartedActivity call removes one intent, so each tile's check sees only the
        // intent that tile started.
        assertEquals(HairListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(ViewIds.lay_in_three).performClick();
        assertEquals(PhotosListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(ViewIds.lay_in_four).performClick();
        assertEquals(InformationListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(ViewIds.lay_in_one).performClick(); // the face test: the Center tab
        // The face tile does not start an activity; it moves the main pager to position 2.
        MainLooperWait.until(() -> tabs.getCurrentItem() == 2, 10000);

        // recommended hairs that carry their update time show it
        TryHair updated = new Gson().fromJson("{\"objectId\":\"hair-01\",\"updatedAt\":\"2024-01-01 10:00:00\"}", TryHair.class);
        ((TryOnFragment) tabs.getAdapter().instantiateItem(tabs, 0)).showRecommendHair(Collections.singletonList(updated));
        // The time line shows the hair's updatedAt value followed by the update tip.
        assertTrue(((TextView) root.findViewById(ViewIds.tv_try_recommend_time)).getText().toString().startsWith("2024-01-01 10:00:00更新"));
    }
}
