/*
 * Opens the try-on screen the way the app does, through TryHairActivity.start from a host
 * activity, and builds the screen from the intent it queues. Hairs come from
 * HairRepository.importLocalHair into the GreenDao store, and the first hair matching
 * getHairByWhere is passed in. The first test walks one session in order (tips, shutter, a tapped
 * hair, share, delete, album), so each step depends on the state the one before left. The VIP-day
 * test swaps the static VipPricing.vipDates and restores it in finally.
 */
package com.torrilia.hairlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbeno.frameworklib.widget.xrecyclerview.BaseRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.RawRes;
import app.dialog3.PayConfirmDialog;
import app.dialog3.ShareDialog;
import app.hair.data.HairRepository;
import app.hair.fragment.TryHairFragment;
import app.module.hair.R;
import app.regular.ViewIds;
import app.util.SoundPlayer;
import app.vip.pricing.VipPricing;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.TryHair;
import testsupport.MainLooperWait;
import testsupport.Taps;

/**
 * Try-on: the hair-type tabs of the hair's gender with the tapped type first shown, a tapped hair drawn over the
 * camera or photo, the shutter, delete, the album after the permission dialog, and the VIP gate; a screen recreated
 * by the system keeps its hair.
 */
@RunWith(RobolectricTestRunner.class)
public class TryHairActivityTest {

    private TryHairActivity open(String title, TryHair hair) {
        return openScreen(title, hair).get();
    }

    /**
     * Going through start() means the extras are built by the screen's own launcher, not by the
     * test.
     */
    private ActivityController<TryHairActivity> openScreen(String title, TryHair hair) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TryHairActivity.start(host, title, hair);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(TryHairActivity.class, intent).setup();
    }

    @Test
    public void triesAHairOverACapturedOrPickedPhoto() throws Exception {
        HairRepository.importLocalHair();
        TryHair hair = GreenDaoHelper.getInstance().getHairByWhere(-1, 0, "短发", -1).get(0);
        TryHairActivity activity = open("短发", hair);

        ViewPager pager = activity.findViewById(R.id.hair_view_pager);
        assertEquals(3, pager.getAdapter().getCount()); // 长发, 短发, 卷发: the girl types
        // The tab of the passed hair's type is selected: 短发 is index 1 of the three.
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem hands back the fragment the pager already holds at that position, so its
        // view is live.
        TryHairFragment fragment = (TryHairFragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView strip = fragment.getView().findViewById(R.id.recycler_view_photo);
        List<?> hairs = data(strip);
        assertEquals(3, hairs.size()); // the tapped hair first, then the two girl "短发" hairs
        assertEquals(hair.getObjectId(), ((TryHair) hairs.get(0)).getObjectId());

        // the tips show until tapped
        View tips = activity.findViewById(R.id.lay_hair_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        tips.performClick();
        assertEquals(View.GONE, tips.getVisibility());

        // shutter: the camera's picture is shown, mirrored, with no sound while sounds are off (the default)
        ImageView photo = activity.findViewById(R.id.iv_photo);
        activity.findViewById(R.id.iv_take_photo).performClick();
        MainLooperWait.until(() -> photo.getVisibility() == View.VISIBLE, 10000);
        assertNotNull(photo.getDrawable());
        // 180° about Y mirrors the camera picture; the album photo below must have 0.
        assertEquals(180f, photo.getRotationY(), 0f);
        // SoundPlayer keeps its SoundPool private, so reflection fetches it for the shadow's check
        // that the shutter sound was not played.
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        assertFalse(shadowOf((SoundPool) pool.get(SoundPlayer.getInstance())).wasResourcePlayed(RawRes.take_photo));

        // a tapped hair is drawn over it
        ImageView hairView = activity.findViewById(R.id.iv_hair);
        // The strip's rows are laid out asynchronously, so the test waits for children before
        // tapping one.
        MainLooperWait.until(() -> strip.getChildCount() > 0, 10000);
        strip.getChildAt(1).performClick();
        MainLooperWait.until(() -> hairView.getDrawable() != null, 10000);

        // share: the photo with its hair goes to the share dialog
        ArrayList<View> share = new ArrayList<>();
        // The share button is found by its text inside the header view.
        activity.findViewById(R.id.view_head).findViewsWithText(share, "分享保存", View.FIND_VIEWS_WITH_TEXT);
        share.get(0).performClick();
        MainLooperWait.until(() -> shows(activity, ShareDialog.class), 10000);

        // delete: back to the camera
        activity.findViewById(R.id.iv_take_delete).performClick();
        // Checked at once, with no wait: delete hides the photo synchronously.
        assertEquals(View.GONE, photo.getVisibility());

        // album: the permission dialog, then the picker; its photo is shown unmirrored
        Taps.ready();
        activity.findViewById(R.id.iv_take_album).performClick();
        // Confirms the permission dialog; the picker is started only after this.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_regular_positive).performClick();
        MainLooperWait.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 10000);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        // The picked photo is an asset image from the hair folder.
        picked.setCompressPath("file:///android_asset/hair/hair_02.png");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        MainLooperWait.until(() -> photo.getDrawable() != null, 10000);
        assertEquals(0f, photo.getRotationY(), 0f);
    }

    @Test
    public void aScreenRecreatedBySystemStillShowsTheHairTypes() {
        HairRepository.importLocalHair();
        ActivityController<TryHairActivity> screen = openScreen("短发", GreenDaoHelper.getInstance().getHairByWhere(-1, 0, "短发", -1).get(0));
        // recreate() tears the activity down and rebuilds it from saved state; the pager must
        // still hold the three types.
        screen.recreate();
        ViewPager pager = screen.get().findViewById(R.id.hair_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void onAVipDayAGuestIsAskedToPayAndNoHairIsDrawn() {
        String vipDates = VipPricing.vipDates;
        // Today's date in yyyy-MM-dd is made the VIP date, so the gate applies today.
        VipPricing.vipDates = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        try {
            HairRepository.importLocalHair();
            TryHair hair = GreenDaoHelper.getInstance().getHairByWhere(-1, 1, "寸头", -1).get(0);
            TryHairActivity activity = open("寸头", hair);
            ViewPager pager = activity.findViewById(R.id.hair_view_pager);
            TryHairFragment fragment = (TryHairFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            RecyclerView strip = fragment.getView().findViewById(R.id.recycler_view_photo);
            MainLooperWait.until(() -> strip.getChildCount() > 0, 10000);
            strip.getChildAt(0).performClick();
            MainLooperWait.until(() -> shows(activity, PayConfirmDialog.class), 10000);
            // The gated tap leaves the hair view empty.
            assertNull(((ImageView) activity.findViewById(R.id.iv_hair)).getDrawable());
        } finally {
            VipPricing.vipDates = vipDates;
        }
    }

    private static boolean shows(TryHairActivity activity, Class<?> dialog) {
        // A dialog counts as shown when an instance of its class is among the support fragment
        // manager's fragments.
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(dialog::isInstance);
    }

    private static List<?> data(RecyclerView list) {
        // The strip's adapter is a ConcatAdapter; the hairs are the data of its first child
        // adapter.
        return ((BaseRecyclerAdapter<?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0)).getData();
    }
}
