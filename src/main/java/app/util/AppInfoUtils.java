/*
 * Reads this app's package name and version name from PackageManager. The methods without a
 * parameter use the application from AppContext, so AppContext.init must have run. Each returns an
 * empty string if the lookup throws NameNotFoundException.
 */
package app.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.init.AppContext;

public class AppInfoUtils {
    public static String getPackageName() {
        Application app = AppContext.getApplication();
        String pkgName = "";
        try {
            PackageManager packageManager = app.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(
                    app.getPackageName(), 0);
            // On success this equals app.getPackageName(), the name that was looked up.
            pkgName = packInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pkgName;
    }

    public static String getVersionName(Application app) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = app.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(app.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getCurrentVersionName() {
        Application app = AppContext.getApplication();

        return getVersionName(app);
    }
}
