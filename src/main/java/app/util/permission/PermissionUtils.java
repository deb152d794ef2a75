/*
 * Requests runtime permissions through AndPermission and maps the result onto PermissionCallback.
 */
package app.util.permission;

import android.app.Activity;

import com.yanzhenjie.permission.AndPermission;

/**
 * 申请运行时权限（AndPermission）
 */
public class PermissionUtils {

    public static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        AndPermission.with(activity).runtime().permission(permissions)
                .onGranted(granted -> callback.onGranted())
                .onDenied(denied -> {
                    // A denial that the user asked not to be asked about again goes to
                    // onPermanentlyDenied; any other denial goes to onDenied.
                    if (AndPermission.hasAlwaysDeniedPermission(activity, denied)) {
                        callback.onPermanentlyDenied();
                    } else {
                        callback.onDenied();
                    }
                })
                .start();
    }
}
