/*
 * Drives the scan screen on Robolectric's paused main looper, where time moves only when the test
 * idles it. Start is tapped twice, and 1.2 s of simulated time must give at least three rows and a
 * turned lens; finished rows show a check and the last row a spinner. After end, and again after
 * the screen is destroyed mid-scan, the row count is read before idling and must be unchanged
 * after it.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.ydhairpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TestScanActivityTest {

    @Test
    public void startScansTurningTheLensAndGrowingTheListEndStops() {
        ActivityController<TestScanActivity> screen = Robolectric.buildActivity(TestScanActivity.class).setup();
        TestScanActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.scan_recycler_view);
        View lens = activity.findViewById(R.id.camera_lens_view);

        activity.findViewById(R.id.btn_start).performClick();
        activity.findViewById(R.id.btn_start).performClick(); // pressed twice: still one scan
        // Runs every task posted within the next 1.2 s of simulated time, so the scan moves on
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        int rows = list.getAdapter().getItemCount();
        // A lower bound, not an exact count; the message carries the actual count if it fails.
        assertTrue("rows " + rows, rows >= 3);
        assertNotEquals(0f, lens.getRotation(), 0f);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.image_virus_complete).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.rotationLoading).getVisibility());
        // Scrolling only requests a layout; idling runs it, so the last row's view holder exists
        // before it is looked up, which would otherwise give null.
        list.scrollToPosition(rows - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View last = list.findViewHolderForAdapterPosition(rows - 1).itemView;
        assertEquals(View.VISIBLE, last.findViewById(R.id.rotationLoading).getVisibility());

        activity.findViewById(R.id.btn_end).performClick();
        // Read right after end and before idling, so any row added in the next 1.2 s breaks the
        // equality below.
        int stopped = list.getAdapter().getItemCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(stopped, list.getAdapter().getItemCount());

        // closed while scanning: the scan stops too
        activity.findViewById(R.id.btn_start).performClick();
        screen.pause().stop().destroy();
        // The list view is still held after destroy, so its adapter can be counted here.
        int closed = list.getAdapter().getItemCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(closed, list.getAdapter().getItemCount());
    }
}
