/*
 * Looks up drawable ids by resource name and caches the application's Resources and package name
 * on first use, which needs AppContext.init.
 */
package app.util;

import android.content.res.Resources;

import app.init.AppContext;

public class ResourceUtils {
    private static String packageName;
    private static Resources resources;

    public static int getDrawableId(String resName) {
        // Returns -1 only when resName is null. getIdentifier itself returns 0 for a name with no
        // drawable.
        int result = -1;
        if (resources == null) {
            resources = AppContext.getApplication().getResources();
        }
        if (packageName == null) {
            packageName = AppContext.getApplication().getPackageName();
        }

        if (resName != null && resources != null && packageName != null) {
            result = resources.getIdentifier(resName, "drawable", packageName);
        }
        return result;
    }
}
