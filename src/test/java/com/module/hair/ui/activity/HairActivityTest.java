/*
 * Launches the try-on through HairActivity.Launcher.start and through the router, and open builds
 * the screen from the intent that start queued. setUp imports the bundled hairs and uses the first
 * long-hair row as the hair for every launch. The gate test walks one screen through its photo
 * uses while watching the HAIR use count. It then saves a user with an openId and relaunches, with
 * the count unchanged, to reach the signed-in branch.
 */
package com.module.hair.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.module.hair.router.RouterHair;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dialog3.PayConfirmDialog;
import app.dialog3.RechargeDialog;
import app.hair.data.HairRepository;
import app.service.ServiceRegistry;
import feature.PermissionUtils;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.TryHair;
import testsupport.MainLooperWait;
import testsupport.Servers;
import testsupport.Taps;

/**
 * The V3 try-on, started by an Intent as start builds it: one tab per hair type of the hair's gender,
 * photos from the camera, the hair of a strip laid over the photo; each photo is one use of the free
 * trial, and past the free uses a hair brings the sign-in prompt (guest) or the recharge (signed in).
 */
@RunWith(RobolectricTestRunner.class)
public class HairActivityTest {
    private Application app;
    private Activity host;
    private TryHair hair;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Servers.backend();
        HairRepository.importLocalHair();
        // The test needs this query to return at least one row; the first row becomes the hair
        // passed to each launch.
        hair = GreenDaoHelper.getInstance().getHairByWhere(-1, 0, "长发", -1).get(0);
        host = Robolectric.setupActivity(Activity.class);
    }

    private HairActivity open() {
        HairActivity.Launcher.start(host, "卷发", hair);
        // start records the intent on the host rather than creating the screen; building from it
        // tests the extras as written, and the title 卷发 becomes the tab the pager opens on.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(HairActivity.class, intent).setup().get();
    }

    private static void tap(View view) throws Exception {
        Taps.ready();
        view.performClick();
        MainLooperWait.settle(100);
    }

    /** Takes the n-th photo of the trial; the hint comes 100 ms after the use is counted. */
    private static void takePhoto(HairActivity activity, int n, String hint) throws Exception {
        tap(activity.findViewById(R.id.iv_take_photo));
        // Waiting on the count rather than on the toast matters because photos 3 and 4 leave the
        // same hint, so a toast check alone could pass on the earlier one.
        MainLooperWait.until(() -> PermissionUtils.getUseCount(PermissionUtils.PermissionType.HAIR) == n, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
    }

    private static void tapHair(HairActivity activity) {
        RecyclerView strip = activity.findViewById(R.id.recycler_view_photo);
        // The strip fills asynchronously, so its first item is clicked only once it exists;
        // settle(300) leaves time for the hair to load or a dialog to open.
        MainLooperWait.until(() -> strip.getChildCount() > 0, 10000);
        strip.getChildAt(0).performClick();
        MainLooperWait.settle(300);
    }

    @Test
    public void typesOfTheHairsGenderAndTheTrialGate() throws Exception {
        HairActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.hair_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("卷发", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());

        tapHair(activity);
        assertEquals("请先选择照片或者拍照", ShadowToast.getTextOfLatestToast());
        // Photos 1 to 3 each count one use, and the remaining figure in the hint is 3 minus n: 2,
        // 1, then 0.
        takePhoto(activity, 1, "获得免费体验次数3,还剩2次");
        takePhoto(activity, 2, "获得免费体验次数3,还剩1次");
        takePhoto(activity, 3, "获得免费体验次数3,还剩0次");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_photo).getVisibility());
        tapHair(activity);
        ImageView hairView = activity.findViewById(R.id.iv_hair);
        MainLooperWait.until(() -> hairView.getDrawable() != null, 10000);
        // Within the free uses, the hair is drawn over the photo and no dialog is added under the
        // tag "tag".
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag"));

        // A fourth photo is still counted, with the remaining figure held at 0; it is the next
        // hair tap that is refused, and a guest gets the PayConfirmDialog.
        takePhoto(activity, 4, "获得免费体验次数3,还剩0次");
        tapHair(activity);
        assertEquals("免费次数已经使用完~", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tag") instanceof PayConfirmDialog);

        UserManager.getInstance().saveUserInfo(new Gson().fromJson("{\"openId\":\"v23-openid\"}", UserInfo.class));
        // The signed-in screen takes no photo: with the count still at 4, its first hair tap opens
        // the RechargeDialog under the same tag.
        HairActivity signedIn = open();
        tapHair(signedIn);
        assertTrue(signedIn.getSupportFragmentManager().findFragmentByTag("tag") instanceof RechargeDialog);
    }

    @Test
    public void routeThreeOpensTheTryOn() {
        // The router is created and initialized before service 3 is looked up; launchHair must put
        // the title under key_title and the hair under key_data.
        new RouterHair().init();
        ((RouterHair) ServiceRegistry.getInstance().getService(3)).launchHair(host, "长发", hair);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(HairActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("长发", intent.getStringExtra("key_title"));
        assertNotNull(intent.getSerializableExtra("key_data"));
    }
}
