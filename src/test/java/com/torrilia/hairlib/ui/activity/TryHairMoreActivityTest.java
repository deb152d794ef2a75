/*
 * Checks the paging of one hair type: seedHairs adds 43 boy 寸头 hairs to the 2 from the import, 45
 * in all, served as pages of 20, 20 and 5. Each gesture goes through pull(), which requires
 * SmartRefreshLayout to start it and then idles 3 s of looper time so the load ends before items()
 * reads the first child adapter's data. A refresh starts again at page one, load-more works again
 * after it, and a row tap starts TryHairActivity with the type as title.
 */
package com.torrilia.hairlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norbeno.frameworklib.widget.xrecyclerview.BaseRecyclerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.hair.data.HairRepository;
import app.module.hair.R;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.TryHair;
import testsupport.MainLooperWait;

/**
 * More hairs of one type: pages of 20 from the local store, load-more appends the next page until a short one
 * ends it, refresh starts again from the first page, a tap opens try-on.
 */
@RunWith(RobolectricTestRunner.class)
public class TryHairMoreActivityTest {

    /** count hairs of one gender and type, as the local store holds them after an import. */
    public static void seedHairs(int count, int gender, String type) {
        List<TryHair> hairs = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Ids combine gender, type and index, as seed-1寸头0, so seeds of different types
            // differ; Gson reads the single-quoted, unquoted-name JSON, and every hair shares one
            // asset image.
            hairs.add(new Gson().fromJson("{objectId:'seed-" + gender + type + i + "',gender:" + gender + ",type:'" + type
                    + "',imageList:['file:///android_asset/hair/hair_01.png']}", TryHair.class));
        }
        GreenDaoHelper.getInstance().saveHair(hairs);
    }

    @Test
    public void pagesThroughTheHairsOfOneTypeAndOpensTryOn() {
        HairRepository.importLocalHair(); // 2 boy "寸头" hairs
        seedHairs(43, 1, "寸头");
        Intent intent = new Intent().putExtra("key_type", "寸头").putExtra("key_gender", 1);
        TryHairMoreActivity activity = Robolectric.buildActivity(TryHairMoreActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.hair_recycler_view);
        SmartRefreshLayout refresh = activity.findViewById(R.id.hair_refresh_layout);

        // First page: 20 of the 45.
        assertEquals(20, items(list));
        pull(refresh::autoLoadMore);
        assertEquals(40, items(list));
        pull(refresh::autoLoadMore);
        // 20 + 20 + 5; the third page is short.
        assertEquals(45, items(list));
        // After the short page the layout no longer starts a load, so autoLoadMore reports false.
        assertFalse(refresh.autoLoadMore()); // a short page ended the paging
        pull(refresh::autoRefresh);
        // A refresh replaces the list with page one, and the next load-more succeeds again.
        assertEquals(20, items(list));
        pull(refresh::autoLoadMore);
        assertEquals(40, items(list));

        MainLooperWait.until(() -> list.getChildCount() > 0, 10000);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TryHairActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("寸头", next.getStringExtra("key_title"));
    }

    private static void pull(java.util.function.BooleanSupplier gesture) {
        // The gesture must start; 3 s of simulated time then lets the load and its animation
        // finish.
        assertTrue(gesture.getAsBoolean());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    private static int items(RecyclerView list) {
        return ((BaseRecyclerAdapter<?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0)).getData().size();
    }
}
