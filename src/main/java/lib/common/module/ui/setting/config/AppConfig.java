package lib.common.module.ui.setting.config;

import android.content.pm.ApplicationInfo;

import app.init.AppContext;

public final class AppConfig {
    /**
     * True for a debuggable build of the app.
     */
    public static boolean isDebugMode() {
        return (AppContext.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
