/*
 * The three outcomes that PermissionUtils.request reports to its caller.
 */
package app.util.permission;

/**
 * 运行时权限申请结果
 */
public interface PermissionCallback {
    void onDenied();

    void onPermanentlyDenied();

    void onGranted();
}
