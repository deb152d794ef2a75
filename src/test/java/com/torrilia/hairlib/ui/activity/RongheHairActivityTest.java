/*
 * Runs the face-merge screen against the face server from Servers: once a token is fetched, one
 * album pick is cancelled and another completed with a generated photo, then the merged bitmap is
 * awaited. Picker results are fed back by hand with ShadowActivity.receiveResult, using the intent
 * the template tap started, and Taps.ready() comes before each tap.
 */
package com.torrilia.hairlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.baidu.BaiduTokenManager;
import com.norbeno.ydhairpaint.ui.activity.FaceActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import testsupport.MainLooperWait;
import testsupport.Servers;
import testsupport.Taps;

/**
 * Job 21, face merge: a template and a photo picked from the album give the merged image from the face service; a
 * cancelled pick uploads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RongheHairActivityTest {

    @Test
    public void theMergedImageIsShown() throws Exception {
        Servers.face();
        // Released first so the wait below sees a token fetched in this test.
        BaiduTokenManager.release();
        RongheHairActivity activity = Robolectric.buildActivity(RongheHairActivity.class).setup().get();
        MainLooperWait.until(() -> !BaiduTokenManager.getToken().isEmpty(), 10000);

        // a cancelled pick uploads nothing
        Taps.ready();
        activity.findViewById(R.id.iv_template0).performClick();
        // Replays the started pick as cancelled with no data; no toast may follow.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getTextOfLatestToast());

        Taps.ready();
        activity.findViewById(R.id.iv_template1).performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        LocalMedia picked = new LocalMedia();
        // The picked photo's compress path is the file FaceActivityTest.photo gives.
        picked.setCompressPath(FaceActivityTest.photo("merge", false));
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));

        ImageView result = activity.findViewById(R.id.iv_result);
        MainLooperWait.until(() -> result.getDrawable() != null, 10000);
        // the merged image has the template's size (96 x 96)
        assertEquals(96, ((BitmapDrawable) result.getDrawable()).getBitmap().getWidth());
    }
}
