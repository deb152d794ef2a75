/*
 * Drives FaceActivity under Robolectric from a picked photo to the shown score. One test starts on
 * MainActivity's third page, confirms the photo dialog, feeds back a fake album result, and reads
 * the scored fields once they replace the "--" placeholder. The other opens FaceActivity through
 * its launch helper and walks four failure cases in turn. The token manager's endpoint, key and
 * cached token are static state that errorPaths rewrites step by step, so the order inside that
 * test matters, and restore undoes it afterwards. Photos are small PNGs that photo() draws into
 * the cache directory.
 */
package com.norbeno.ydhairpaint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.baidu.BaiduTokenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import testsupport.MainLooperWait;
import testsupport.Servers;
import testsupport.Taps;

/**
 * Job 10, face score: a photo picked from the Center tab reaches FaceActivity, which shows the score and texts
 * that the face service worked out from that photo; and the screen's error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {

    /**
     * Runs before each test so scoring never races the token fetch: the cached token is dropped,
     * and the test waits, for at most 10000, until getToken() returns a non-empty value again.
     */
    @Before
    public void freshToken() {
        Servers.face();
        // Without the release, a token cached by an earlier test would be reused and no fresh
        // fetch would happen.
        BaiduTokenManager.release();
        MainLooperWait.until(() -> !BaiduTokenManager.getToken().isEmpty(), 10000);
    }

    /**
     * errorPaths reassigns the static baseUrl and apiKey fields, so they are put back here and
     * later tests do not inherit a closed port or a refused key.
     */
    @After
    public void restore() throws Exception {
        Servers.face();
        BaiduTokenManager.apiKey = "YOUR_BAIDU_API_KEY";
    }

    @Test
    public void aPhotoPickedInTheCenterTabIsScored() throws Exception {
        // setup() runs the full create, start and resume cycle, so the pager and the Center tab's
        // views exist before the page is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        Taps.ready();
        // The take-photo button first shows a confirmation dialog, and only its positive button
        // goes on to the album.
        main.findViewById(R.id.photo_tv_btn_take).performClick();
        ShadowDialog.getLatestDialog().findViewById(app.regular.ViewIds.tv_regular_positive).performClick();
        // Idling the main looper runs work posted after the confirmation, so the album start is
        // recorded before it is read below.
        shadowOf(Looper.getMainLooper()).idle();

        // The album is started for a result, and the test checks the request code that the result
        // has to come back under.
        ShadowActivity.IntentForResult album = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(188, album.requestCode);
        // Fakes the album: a LocalMedia whose compress path is the half white, half black photo,
        // packed by PictureSelector into a RESULT_OK intent for MainActivity.
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(photo("half", false));
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));

        // The result handler starts FaceActivity; the recorded intent is used to build it, so the
        // photo path comes through the real extras.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FaceActivity.class.getName(), opened.getComponent().getClassName());
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, opened).setup().get();
        // The score reads "--" until the face service answers, so a changed text means the result
        // was applied.
        MainLooperWait.until(() -> !"--".equals(text(face, R.id.face_tv_score)), 10000);

        // left half white, right half black: brightness 50 of 100, contrast 127
        assertEquals("88.00", text(face, R.id.face_tv_score));
        assertEquals("80", text(face, R.id.face_tv_age));
        assertEquals("椭圆", text(face, R.id.face_tv_shape));
        assertEquals("男性", text(face, R.id.face_tv_gender));
        assertEquals("左眼睁开，右眼闭合", text(face, R.id.face_tv_eye_status));
        // not logged in: the result stays under the shadow
        assertEquals(View.VISIBLE, face.findViewById(R.id.face_lay_result_shadow).getVisibility());
    }

    @Test
    public void errorPaths() throws Exception {
        // a photo without a face
        FaceActivity face = open(photo("flat", true));
        // A flat grey photo holds no face: the failure toast appears and the score keeps its "--"
        // placeholder.
        MainLooperWait.until(() -> "分析失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        assertEquals("--", text(face, R.id.face_tv_score));

        // the call fails: the service is gone
        try (ServerSocket closed = new ServerSocket(0)) {
            // Port 0 gets a free port, and the socket closes when the try block ends, so the URL
            // points at a port where nothing listens and the call fails to connect.
            BaiduTokenManager.baseUrl = "http://127.0.0.1:" + closed.getLocalPort();
        }
        face = open(photo("half", false));
        // face is reassigned, so the lambda needs this effectively final copy.
        FaceActivity failed = face;
        // On a failed call the screen shows its no-picture view and hides the result layout.
        MainLooperWait.until(() -> failed.findViewById(R.id.face_no_picture).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, face.findViewById(R.id.face_lay_result).getVisibility());

        // no token: the service refuses the app's key
        Servers.face();
        // With the key the service refuses, and the cached token dropped, the next open has to
        // fetch a token and fail; the toast is checked right after open, with no wait.
        BaiduTokenManager.apiKey = "unknown";
        BaiduTokenManager.release();
        open(photo("half", false));
        assertEquals("发生异常，请重试", ShadowToast.getTextOfLatestToast());

        // no network
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the connectivity shadow reports that no network is available;
        // this lasts for the rest of the test, so it must be the last case.
        shadowOf(cm).setActiveNetworkInfo(null);
        open(photo("half", false));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_no_network),
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens FaceActivity the way other screens do: a bare caller activity goes through
     * FaceActivity.launch, and the intent recorded on the caller's shadow, not a hand-built one,
     * starts the screen.
     */
    private static FaceActivity open(String path) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FaceActivity.launch(caller, path);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Fails the test if launch started nothing.
        assertNotNull(intent);
        return Robolectric.buildActivity(FaceActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A 40x40 PNG: one grey if flat, else left half white and right half black. */
    public static String photo(String name, boolean flat) throws Exception {
        // TYPE_INT_RGB has no alpha, so the colours below are plain RGB values.
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                // x below 20 takes the left 20 of the 40 columns, which gives the even white and
                // black split the score test relies on.
                image.setRGB(x, y, flat ? 0x808080 : x < 20 ? 0xFFFFFF : 0x000000);
            }
        }
        // Each name maps to a single file, so writing "half" again overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }
}
