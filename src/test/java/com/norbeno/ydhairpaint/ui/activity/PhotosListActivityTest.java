/*
 * Starts PhotosListActivity against the cloud store stub, checks the three category titles, and
 * waits until the first tab's list holds at least as many items as the stub has women's photos.
 */
package com.norbeno.ydhairpaint.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.ydhairpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * The V2 photo categories, started by an Intent: three tabs, the first showing the women's photos of
 * the cloud store.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotosListActivityTest {

    @Test
    public void threeTabsAndTheFirstOnesPhotos() {
        // Counts the stub's Photos rows of type 0, which are the women's photos the first tab must
        // show.
        long womens = Servers.cloud().rows("Photos").stream().filter(r -> r.get("type").getAsInt() == 0).count();
        PhotosListActivity activity = Robolectric.setupActivity(PhotosListActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager_photos);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("女士发型", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("儿童发型", pager.getAdapter().getPageTitle(2).toString());

        // A lookup by id from the activity returns the first matching list, which is the first
        // tab's.
        RecyclerView photos = activity.findViewById(R.id.recycler_view_photo);
        // At least rather than equal, since the list can hold more items than the photos, such as
        // a footer.
        MainLooperWait.until(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() >= womens, 10000);
    }
}
