/*
 * Keeps one shared instance that holds the Application and an optional RegularBean, and reads
 * resources for callers through them: strings, dimensions, the app label and four colors.
 * setApplication must run before any getter that reads resources, because each of those
 * dereferences the stored Application. Each color getter falls back to
 * ColorIds.regular_theme_color when no bean is set or the bean's field is 0. The permission
 * getters return "" only when no bean is set. The setters return this, so configuration chains off
 * getInstance().
 */
package app.regular;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.comm.regular.bean.RegularBean;

/**
 * 合规性管理器
 **/
public class RegularManager {

    /**
     * Static and filled on the first getAppName call, then reused; nothing resets it, so a later
     * setApplication with another Application keeps the first label.
     */
    private static String appName;
    /**
     * Optional. When null, every color getter returns the default theme color and both permission
     * getters return "".
     */
    private RegularBean regularBean = null;
    /**
     * Required by getDimension, getString, loadAppName and all four color getters; calling any of
     * them while this is null throws a NullPointerException.
     */
    private Application application = null;

    /**
     * The instance is created when SingletonHolder is first loaded, which happens on the first
     * call here; JVM class initialization makes that creation happen once even across threads.
     */
    public static RegularManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public float getDimension(int id) {
        return application.getResources().getDimension(id);
    }

    /**
     * Returns this so calls chain, e.g. getInstance().setApplication(app).setRegularBean(bean).
     */
    public RegularManager setApplication(Application application) {
        this.application = application;
        return this;
    }

    public RegularManager setRegularBean(RegularBean regularBean) {
        this.regularBean = regularBean;
        return this;
    }

    public String getAppName() {
        // An empty label counts as not cached, so an app whose label is empty queries the
        // PackageManager again on every call.
        if(!TextUtils.isEmpty(appName)) return appName;
        appName = loadAppName();
        return appName;
    }

    public Application getApplication() {
        return application;
    }

    public String getString(int id) {
        return application.getResources().getString(id);
    }

    /**
     * Resolves the label through the PackageManager from the ApplicationInfo of the app's own
     * package, looked up with flags 0; the result is cast to String.
     */
    public String loadAppName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = application.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    public int getHighLightColor() {
        // Bean colors are color resource ids resolved through ContextCompat, and 0 means unset;
        // e.g. highLightColor 0 resolves ColorIds.regular_theme_color instead.
        if (regularBean == null) return ContextCompat.getColor(application, ColorIds.regular_theme_color);
        int highLightColor = regularBean.highLightColor;
        if(highLightColor == 0) return ContextCompat.getColor(application, ColorIds.regular_theme_color);
        return ContextCompat.getColor(application, highLightColor);
    }

    public int getNormalColor() {
        if (regularBean == null) return  ContextCompat.getColor(application, ColorIds.regular_theme_color);
        int normalColor = regularBean.normalColor;
        if(normalColor == 0) return ContextCompat.getColor(application, ColorIds.regular_theme_color);
        return ContextCompat.getColor(application, normalColor);
    }

    /**
     * Only a missing bean yields ""; a bean whose permissionInfo is null returns null.
     */
    public String getPermissionInfo() {
        if (regularBean == null) return "";
        return regularBean.permissionInfo;
    }

    public String getPermissionShort() {
        if (regularBean == null) return "";
        return regularBean.permissionShort;
    }

    /**
     * Same fallback as the other color getters: no bean or pressColor 0 gives the default theme
     * color.
     */
    public int getPressColor() {
        if (regularBean == null) return ContextCompat.getColor(application, ColorIds.regular_theme_color);
        int pressColor = regularBean.pressColor;
        if(pressColor == 0) return ContextCompat.getColor(application, ColorIds.regular_theme_color);
        return ContextCompat.getColor(application, pressColor);
    }

    public int getThemeColor() {
        if (regularBean == null) return ContextCompat.getColor(application, ColorIds.regular_theme_color);
        int themeColor = regularBean.themeColor;
        if(themeColor == 0) return ContextCompat.getColor(application, ColorIds.regular_theme_color);
        return ContextCompat.getColor(application, themeColor);
    }

    /**
     * Holder idiom. Keeping INSTANCE in a nested class delays construction until getInstance first
     * touches it.
     */
    private static class SingletonHolder {
        public static RegularManager INSTANCE = new RegularManager();
    }

}
