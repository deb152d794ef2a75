/*
 * Drives the face score screen against the stub backend and face servers: each test writes a
 * synthetic photo, launches the screen through its start helper, waits for the asynchronous result
 * and checks the score views, the VIP cover, toasts and the FACE use count kept by
 * PermissionUtils. That count persists across launches within a test, which is how the loops reach
 * the free-use and daily limits.
 */
package com.drameria.yee.home.ui.face.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.baidu.BaiduTokenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import feature.PermissionUtils;
import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * The drameria face score, started by an Intent with a photo path: the face service's answer shown as a
 * score and attributes; past the free uses the result is locked behind the VIP cover, and once the
 * day's uses are spent the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {

    @Before
    public void setUp() {
        Servers.backend();
        Servers.face();
        // The token manager is reset first, and the test then waits until it reports a non-empty
        // token, so each test begins with a token available once the servers are up.
        BaiduTokenManager.release();
        MainLooperWait.until(() -> !BaiduTokenManager.getToken().isEmpty(), 10000);
    }

    /** A photo with a face has contrast (half white, half black); one without is flat black. */
    private static FaceActivity open(boolean face) throws Exception {
        // The 40x40 image starts black; with face true, columns 0 to 19 are painted white, so the
        // left half is white, while with face false the loop condition fails at once and no pixel
        // changes.
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; face && x < 20; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        ImageIO.write(image, "png", photo);
        Activity host = Robolectric.setupActivity(Activity.class);
        // start records the intent on the host instead of creating the screen, so the intent is
        // taken back and built here, testing the extras exactly as start writes them.
        FaceActivity.Companion.start(host, photo.getAbsolutePath());
        return Robolectric.buildActivity(FaceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void scoresThePhotoAndLocksTheResultPastTheFreeUses() throws Exception {
        // Each of three launches shows the score and the age detail with the cover hidden, and
        // counts one use, so the count is 3 afterward.
        for (int use = 1; use <= 3; use++) {
            FaceActivity activity = open(true);
            TextView score = activity.findViewById(R.id.face_result_score);
            MainLooperWait.until(() -> score.getText().toString().startsWith("颜值"), 10000);
            assertEquals(View.VISIBLE, score.getVisibility());
            assertTrue(((TextView) activity.findViewById(R.id.face_result_detail)).getText().toString().contains("年龄"));
            assertEquals(View.GONE, activity.findViewById(R.id.vip_dialog).getVisibility());
        }
        assertEquals(3, PermissionUtils.getUseCount(PermissionUtils.PermissionType.FACE));

        FaceActivity locked = open(true);
        TextView cover = locked.findViewById(R.id.vip_dialog);
        MainLooperWait.until(() -> cover.getVisibility() == View.VISIBLE, 10000);
        assertEquals("开通VIP后，即可查看分数和测脸详情", cover.getText().toString());
        assertEquals(View.INVISIBLE, locked.findViewById(R.id.face_result_score).getVisibility());
    }

    @Test
    public void aPhotoWithNoFaceFailsAndCountsNoUse() throws Exception {
        FaceActivity activity = open(false);
        MainLooperWait.until(() -> "检测失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(0, PermissionUtils.getUseCount(PermissionUtils.PermissionType.FACE));
        assertFalse(((TextView) activity.findViewById(R.id.face_result_score)).getText().toString().contains("颜值"));
    }

    @Test
    public void theDailyLimitClosesTheScreen() throws Exception {
        // Uses are recorded directly up to DAILY_LIMIT minus 1, so the next launch spends the last
        // use and stays open, and the one after it finds the limit reached, toasts and finishes.
        for (int use = 0; use < PermissionUtils.DAILY_LIMIT - 1; use++) {
            PermissionUtils.recordUse(PermissionUtils.PermissionType.FACE);
        }
        FaceActivity last = open(true);
        MainLooperWait.until(() -> PermissionUtils.isLimitReached(PermissionUtils.PermissionType.FACE), 10000);
        assertFalse(last.isFinishing());

        FaceActivity spent = open(true);
        assertEquals("您今日次数已经使用完，请明日再使用~", ShadowToast.getTextOfLatestToast());
        assertTrue(spent.isFinishing());
    }
}
