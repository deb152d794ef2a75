/*
 * Static shortcuts that open screens by route path through the navigation service from
 * ServiceRegistry, passing null as the second argument.
 */
package app.nav;

import android.app.Activity;

import app.service.ServiceRegistry;

public class Navigator {

    public static void openRegister(Activity activity) {
        //跳转到登录页面
        ServiceRegistry.getInstance().getNavigationService().callModule(activity, null, "app/RegisterActivity");
    }

    public static void openVip(Activity activity) {
        //跳转到VIP页面
        ServiceRegistry.getInstance().getNavigationService().callModule(activity, null, "app/VipActivity");
    }
}
