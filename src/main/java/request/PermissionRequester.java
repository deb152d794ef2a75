package request;

import android.app.Activity;
import android.view.View;

import com.comm.regular.bean.DialogBean;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.Arrays;

import app.callback.ActionListener;
import app.util.permission.PermissionCallback;
import app.util.permission.PermissionUtils;
import launcher.DialogLauncher;

/**
 * Asks for the storage permission, after the explaining dialog when showDialog is true. The listener
 * hears onOkClick from the dialog, then onOk when granted, onOkList when denied and onCancelList when
 * denied for good.
 */
public class PermissionRequester {

    public static void request(Activity activity, DialogBean bean, boolean showDialog, ActionListener listener) {
        if (!showDialog) {
            requestStorage(activity, listener);
            return;
        }
        DialogLauncher.showPermissionDialog(activity, bean, new ActionListener() {
            @Override
            public void onOkClick(View view) {
                listener.onOkClick(view);
                requestStorage(activity, listener);
            }
        });
    }

    private static void requestStorage(Activity activity, ActionListener listener) {
        PermissionUtils.request(activity, Permission.Group.STORAGE, new PermissionCallback() {
            @Override
            public void onDenied() {
                listener.onOkList(Arrays.asList(Permission.Group.STORAGE));
            }

            @Override
            public void onPermanentlyDenied() {
                listener.onCancelList(Arrays.asList(Permission.Group.STORAGE));
            }

            @Override
            public void onGranted() {
                listener.onOk();
            }
        });
    }
}
