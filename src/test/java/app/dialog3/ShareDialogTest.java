package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.Ids;
import testsupport.MainLooperWait;
import testsupport.Servers;

/** The Mine tab's share sheet (a link: no save button; WeChat/QQ need their apps) and its support-id dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.init.App.class)
public class ShareDialogTest {
    private FragmentActivity host;

    @Test
    public void shareSheetNeedsTheAppsAndContactCopiesTheSupportId() {
        Servers.backend();
        host = Robolectric.setupActivity(FragmentActivity.class);
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow();

        View sheet = open(R.id.min_lay_recommend, "app.dialog3.ShareDialog");
        assertEquals(View.GONE, sheet.findViewById(Ids.lay_invite_save_photo).getVisibility());
        sheet.findViewById(Ids.lay_invite_wx).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        open(R.id.min_lay_recommend, "app.dialog3.ShareDialog").findViewById(Ids.lay_invite_qq_zone).performClick();
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());

        open(R.id.min_lay_complaint, "ui.contact.ContactDialog").findViewById(R.id.tv_btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("helpdesk_001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        MainLooperWait.settle(200);
        assertNull(shown("ui.contact.ContactDialog"));
    }

    private View open(int entry, String dialogClass) {
        host.findViewById(entry).performClick();
        MainLooperWait.until(() -> shown(dialogClass) != null, 5000);
        return shown(dialogClass).getDialog().findViewById(android.R.id.content);
    }

    private DialogFragment shown(String dialogClass) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().equals(dialogClass) && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }
}
