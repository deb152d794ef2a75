/*
 * Builds the protocol dialog or the permission dialog for the activity, attaches the caller's
 * listener and shows it.
 */
package launcher;

import android.app.Activity;

import com.comm.regular.bean.DialogBean;

import app.callback.ActionListener;
import app.dialog.PermissionDialog;
import app.regular.BaseDialog;
import dialog.ProtocolDialog;

/**
 * 弹出隐私协议弹窗和权限说明弹窗
 */
public class DialogLauncher {

    public static void showDialog(Activity activity, DialogBean bean, ActionListener listener) {
        show(new ProtocolDialog(activity, bean), listener);
    }

    public static void showPermissionDialog(Activity activity, DialogBean bean, ActionListener listener) {
        show(new PermissionDialog(activity, bean), listener);
    }

    /**
     * The listener is assigned before show(), so it is in place before any button can be pressed.
     */
    private static void show(BaseDialog dialog, ActionListener listener) {
        dialog.actionListener = listener;
        dialog.show();
    }
}
