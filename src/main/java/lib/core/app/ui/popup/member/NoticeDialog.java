/*
 * Reads a notice text from the remote config under a channel-specific key. shouldShow() compares
 * it with the last text recorded as shown. onCreateDialog records the current text as soon as the
 * dialog is built, so that text is not offered again.
 */
package lib.core.app.ui.popup.member;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norbeno.ydhairpaint.R;

import app.util.sp.SpUtils;
import app.vip.pricing.ConfigHelper;
import app.vip.pricing.VipPricing;

/**
 * The notice that the cloud config carries (key "<channel>_notice"), shown once for each new text.
 */
public class NoticeDialog extends DialogFragment {
    /**
     * Computed once when the class loads, so VipPricing.channel must be set before this class is
     * first used.
     */
    private static final String NOTICE_KEY = VipPricing.channel + "_notice";
    private static final String KEY_NOTICE_SHOWN = "key_notice_shown";

    public static boolean shouldShow() {
        String notice = ConfigHelper.getConfig(NOTICE_KEY);
        // An empty or missing notice never shows; an unchanged text shows only until it is
        // recorded.
        return !TextUtils.isEmpty(notice) && !notice.equals(SpUtils.get(KEY_NOTICE_SHOWN, ""));
    }

    public static void show(FragmentManager fm) {
        new NoticeDialog().show(fm, "NoticeDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String notice = ConfigHelper.getConfig(NOTICE_KEY);
        // Recorded when the dialog is created, before the user presses the button.
        SpUtils.put(KEY_NOTICE_SHOWN, notice);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(notice)
                .setPositiveButton(R.string.notice_ok, null)
                .create();
    }
}
