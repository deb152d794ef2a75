/*
 * Robolectric tests, with app.init.App as the application, that open share and contact dialogs
 * from the screens that launch them and find each dialog by class name in the host's fragment
 * manager. From the Mine tab, the recommend entry opens a sheet without the save-photo row whose
 * app rows toast a message, and the complaint entry opens a dialog that copies a support id and
 * then closes. A sheet restored after activity recreation must not be showing. The try-on screen's
 * share entry saves its camera view as an image announced to the media scanner.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.Ids;
import app.hair.data.HairRepository;
import com.torrilia.hairlib.ui.activity.TryHairActivity;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * The share sheet: the try-on screen's picture saved to the gallery; the Mine tab's link (no save button; WeChat/QQ
 * need their apps); the Mine tab's support-id dialog; a sheet recreated by the system, which has lost what it shares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.init.App.class)
public class ShareDialogTest {
    private FragmentActivity host;

    @Test
    public void shareSheetNeedsTheAppsAndContactCopiesTheSupportId() {
        Servers.backend();
        host = Robolectric.setupActivity(FragmentActivity.class);
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commitNow attaches the fragment synchronously, so its entry views can be found and
        // clicked right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow();

        // open returns the content view of the dialog window, so the rows are looked up inside the
        // sheet and not in the activity.
        View sheet = open(R.id.min_lay_recommend, "app.dialog3.ShareDialog");
        assertEquals(View.GONE, sheet.findViewById(Ids.lay_invite_save_photo).getVisibility());
        sheet.findViewById(Ids.lay_invite_wx).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // Each app row is checked on its own freshly opened sheet.
        open(R.id.min_lay_recommend, "app.dialog3.ShareDialog").findViewById(Ids.lay_invite_qq_zone).performClick();
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());

        open(R.id.min_lay_complaint, "ui.contact.ContactDialog").findViewById(R.id.tv_btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back from the first item of the clipboard's primary clip.
        assertEquals("helpdesk_001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Gives the main looper 200 ms so the dialog's dismissal can finish before shown is asked
        // again.
        MainLooperWait.settle(200);
        assertNull(shown("ui.contact.ContactDialog"));
    }

    @Test
    public void aSheetRecreatedBySystemCloses() {
        Servers.backend();
        // The controller is kept so that this same activity can be recreated later.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = screen.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow();
        open(R.id.min_lay_recommend, "app.dialog3.ShareDialog");
        // recreate replaces the activity, so host must be reassigned because shown reads host's
        // fragment manager.
        host = screen.recreate().get();
        MainLooperWait.settle(200);
        assertNull(shown("app.dialog3.ShareDialog"));
    }

    @Test
    public void tryOnScreenSavesItsPictureToTheGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Imports the local hair data so the query below has a row to pass to the try-on screen.
        HairRepository.importLocalHair();
        host = Robolectric.setupActivity(FragmentActivity.class);
        TryHairActivity.start(host, "短发", GreenDaoHelper.getInstance().getHairByWhere(-1, 0, "短发", -1).get(0));
        // The try-on activity is built from the intent that start recorded on the first host, so
        // it receives the same extras.
        host = Robolectric.buildActivity(TryHairActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        host.findViewById(R.id.iv_take_photo).performClick();
        // The photo view becomes visible once the capture finishes. The test allows up to 10
        // seconds for that.
        MainLooperWait.until(() -> host.findViewById(R.id.iv_photo).getVisibility() == View.VISIBLE, 10000);
        ArrayList<View> share = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view under view_head whose text contains the string,
        // ignoring case. The first match is taken as the share entry.
        host.findViewById(R.id.view_head).findViewsWithText(share, "分享保存", View.FIND_VIEWS_WITH_TEXT);
        share.get(0).performClick();
        MainLooperWait.until(() -> shown("app.dialog3.ShareDialog") != null, 10000);

        shown("app.dialog3.ShareDialog").getDialog().findViewById(Ids.lay_invite_save_photo).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Taken to be the first broadcast the application recorded: the media-scan request, whose
        // data URI holds the saved file's path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        Bitmap saved = BitmapFactory.decodeFile(scan.getData().getPath());
        // The saved picture must be exactly as wide as lay_view_camera is laid out.
        assertEquals(host.findViewById(R.id.lay_view_camera).getWidth(), saved.getWidth());
    }

    /**
     * Clicks an entry view in host, waits up to 10 seconds for a dialog of the named class to
     * appear, and returns its window's content view. It throws if the wait ends with no such
     * dialog.
     */
    private View open(int entry, String dialogClass) {
        host.findViewById(entry).performClick();
        MainLooperWait.until(() -> shown(dialogClass) != null, 10000);
        return shown(dialogClass).getDialog().findViewById(android.R.id.content);
    }

    /**
     * Searches only the activity's top-level fragments, so a dialog in a child manager is not
     * found. Returns the first fragment of that class whose dialog exists, or null.
     */
    private DialogFragment shown(String dialogClass) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().equals(dialogClass) && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }
}
