/*
 * Checks that MainActivity's bottom tabs and pager stay in step both ways, that a tab index set
 * through the navigation service moves the pager after the looper settles, and that back sends the
 * user to the home screen while the activity stays alive.
 */
package com.norbeno.ydhairpaint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.norbeno.frameworklib.widget.tab.BottomTabLayout;
import com.norbeno.ydhairpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.service.ServiceRegistry;
import testsupport.MainLooperWait;
import testsupport.Servers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsAndPagerMoveTogetherAndBackGoesHome() {
        // Starts every stub server the tabs load from before MainActivity is created.
        Servers.startAll();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        BottomTabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("我的", pager.getAdapter().getPageTitle(4));
        // The first tab is selected when the activity opens.
        assertTrue(tabs.getChildAt(0).isSelected());

        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());

        pager.setCurrentItem(1);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(3).isSelected());

        // the home tab's face tile asks the router for the face tab
        ServiceRegistry.getInstance().getNavigationService().setTabIndex(2);
        MainLooperWait.settle(100);
        assertEquals(2, pager.getCurrentItem());

        // Back starts a HOME category intent and does not finish the activity.
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }
}
