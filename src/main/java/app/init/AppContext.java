/*
 * Static holder for the Application, set by App.onCreate through init. getApplication returns null
 * until then, so every utility that reaches a Context through it must run after init.
 */
package app.init;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/***
 * Application
 * display metric
 */
public class AppContext {
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    public static void init(Application app) {
        AppContext.application = app;
        initDisplayMetrics();
    }

    private static void initDisplayMetrics() {
        WindowManager wm = (WindowManager) getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
    }
}
