/*
 * Shows an alert with a given tip and an OK button that only closes it. show stores the tip in the
 * fragment's arguments, and TipFragment reads it back in onCreateDialog, so the text survives the
 * fragment being recreated.
 */
package app.core.hair.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Tells the user that a permission was refused, with the tip passed in.
 */
public class PermissionTipDialog {

    public static void show(FragmentManager fragmentManager, String tip) {
        TipFragment dialog = new TipFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreateDialog.
        bundle.putString("key_tip", tip);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "PermissionTipDialog");
    }

    public static class TipFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setMessage(getArguments().getString("key_tip"))
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
    }
}
