/*
 * Opens the article-type screen against the stub cloud store and checks that its pager has three
 * pages, with the first two titled 发型知识 and 护发技巧.
 */
package com.module.hair.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.ydhairpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * The V3 article-type screen, started by an Intent: one tab per article type of the cloud store.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationListActivityTest {

    @Test
    public void oneTabPerArticleType() {
        Servers.cloud();
        InformationListActivity activity = Robolectric.setupActivity(InformationListActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager_sex);

        // The adapter is set only after the types arrive, so the test waits for it before counting
        // pages.
        MainLooperWait.until(() -> pager.getAdapter() != null, 10000);
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(3, adapter.getCount());
        assertEquals("发型知识", adapter.getPageTitle(0).toString());
        assertEquals("护发技巧", adapter.getPageTitle(1).toString());
    }
}
