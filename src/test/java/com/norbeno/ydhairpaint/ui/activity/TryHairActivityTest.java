/*
 * Exercises TryHairActivity under Robolectric. Each test imports the bundled hair into the local
 * database and starts a bare host activity. It then lets TryHairActivity.start fire its Intent
 * from that host and builds the try-on screen from the captured Intent, so the screen gets exactly
 * the extras start wrote. The first test checks the type tabs, a camera photo and the dialog a
 * guest gets on tapping a hair; the second recreates the screen and checks the tabs again.
 */
package com.norbeno.ydhairpaint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.ydhairpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.dialog3.PayConfirmDialog;
import app.hair.data.HairRepository;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import testsupport.MainLooperWait;

/**
 * The V2 try-on, started by the Intent start builds: the hair types of the hair's gender as tabs, a
 * photo from the camera, and a hair tapped in a strip asks a guest to sign in first; a screen recreated by the
 * system keeps its hair.
 */
@RunWith(RobolectricTestRunner.class)
public class TryHairActivityTest {

    @Test
    public void typesPhotoAndTheSignInGate() {
        // The hair query on the next line reads the local database, so the import must come first;
        // on an empty table get(0) would throw.
        HairRepository.importLocalHair();
        Activity host = Robolectric.setupActivity(Activity.class);
        // start receives the type name together with the first hair the query returns for that
        // type, and only records an Intent on the host.
        TryHairActivity.start(host, "寸头", GreenDaoHelper.getInstance().getHairByWhere(-1, 1, "寸头", -1).get(0));
        // getNextStartedActivity hands back the Intent start fired, so the built screen sees the
        // same extras a real launch would.
        TryHairActivity activity = Robolectric.buildActivity(TryHairActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        ViewPager pager = activity.findViewById(R.id.hair_view_pager);
        // Two pages are expected, and the page shown first must be the hair's own type, not simply
        // the first tab.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("寸头", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());

        activity.findViewById(R.id.iv_take_photo).performClick();
        // The photo appears asynchronously after the tap, so the test polls for up to 10000 ms
        // until the image view becomes visible.
        MainLooperWait.until(() -> activity.findViewById(R.id.iv_photo).getVisibility() == View.VISIBLE, 10000);

        RecyclerView strip = activity.findViewById(R.id.recycler_view_photo);
        MainLooperWait.until(() -> strip.getChildCount() > 0, 10000);
        // With no user logged in, tapping the first hair in the strip must raise the sign-in
        // dialog rather than apply the hair.
        strip.getChildAt(0).performClick();
        // The dialog is added by a fragment transaction, so the looper settles before the lookup
        // by the tag "tag".
        MainLooperWait.settle(200);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tag") instanceof PayConfirmDialog);
    }

    @Test
    public void aScreenRecreatedBySystemStillShowsTheHairTypes() {
        HairRepository.importLocalHair();
        Activity host = Robolectric.setupActivity(Activity.class);
        TryHairActivity.start(host, "寸头", GreenDaoHelper.getInstance().getHairByWhere(-1, 1, "寸头", -1).get(0));
        ActivityController<TryHairActivity> screen = Robolectric.buildActivity(TryHairActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // recreate destroys and rebuilds the activity with its saved state, so the pager is read
        // from the new instance that get returns, not from the old one.
        ViewPager pager = screen.recreate().get().findViewById(R.id.hair_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
    }
}
