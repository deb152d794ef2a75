/*
 * Stores one boolean for each denied permission through SpUtils, under "key_permission_" plus the
 * permission name, with neverAsk as the value.
 */
package storage;

import java.util.List;

import app.util.sp.SpUtils;

/**
 * 记录权限被拒绝的情况：true 为拒绝且不再询问，false 为拒绝
 */
public class PermissionStore {

    public static void savePermissionFlag(boolean neverAsk, String permission) {
        SpUtils.putBoolean("key_permission_" + permission, neverAsk);
    }

    public static void savePermissionFlags(boolean neverAsk, List<String> permissions) {
        for (String permission : permissions) {
            savePermissionFlag(neverAsk, permission);
        }
    }
}
