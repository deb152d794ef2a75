/*
 * Shows messages through a single shared Toast that is created on first use and afterwards only
 * has its text replaced, so a new message replaces the one on screen. cancelToast hides it but
 * keeps the instance for reuse.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.init.AppContext;

import app.IdRes;
import app.LayoutRes;

public class ToastUtils {
    private static Toast toast;
    private static boolean useCustomView = false;

    public static void showShort(String content) {
        show(content, true);
    }

    private static void show(String msg, boolean isShort) {
        // Null messages are ignored.
        if (msg == null)
            return;

        if (useCustomView) {
            //使用加载自定义的view
            if (toast == null) {
                Context context = AppContext.getApplication().getApplicationContext();
                View customView = View.inflate(context, LayoutRes.view_toast, null);
                toast = new Toast(context);
                toast.setView(customView);
                toast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }

            // The custom layout must contain a TextView with id tv_toast.
            TextView tvMsg = toast.getView().findViewById(IdRes.tv_toast);
            tvMsg.setText(msg);
        } else {
            if (toast == null) {
                // Duration is fixed when the toast is first built. Later calls change only the
                // text, so a showLong after showShort still uses the short duration.
                toast = Toast.makeText(AppContext.getApplication()
                        .getApplicationContext(), msg, isShort ?
                        Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            }
            toast.setText(msg);
        }

        toast.show();
    }

    public static void showLong(String content) {
        show(content, false);
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
