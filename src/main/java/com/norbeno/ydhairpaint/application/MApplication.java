/*
 * Sets up app-wide services when the process starts. It registers an AppRouter, a NoOpHairListener
 * and a FaceLauncher in the ServiceRegistry under keys 0, 1 and 2. It then pre-initializes
 * analytics with the channel from VipPricing and prepares DialogFactory. Third-party SDKs, full
 * analytics and crash reporting start in onCreate only when AppConfig.isDebugMode() is true.
 */
package com.norbeno.ydhairpaint.application;

import com.tencent.bugly.crashreport.CrashReport;

import app.init.App;
import app.service.ServiceRegistry;
import lib.common.base.util.analytics.AnalyticsSdk;
import app.router.AppRouter;
import lib.common.module.ui.setting.config.AppConfig;
import bean.DialogFactory;
import app.face.launch.FaceLauncher;
import app.vip.pricing.VipPricing;
import app.hair.ui.NoOpHairListener;
import sdk.third.init.SdkInitializer;

public class MApplication extends App {

    private void registerServices() {
        AppRouter router = new AppRouter();
        NoOpHairListener hairEditCallback = new NoOpHairListener();
        FaceLauncher faceLauncher = new FaceLauncher();

        ServiceRegistry.getInstance().register(0, router);
        ServiceRegistry.getInstance().register(1, hairEditCallback);
        ServiceRegistry.getInstance().register(2, faceLauncher);
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, so App's own setup comes before service registration.
        super.onCreate();
        registerServices();
        AnalyticsSdk.preInit(this, "YOUR_UMENG_APP_KEY", VipPricing.getChannel());

        DialogFactory.initRegular(this);

        if (AppConfig.isDebugMode()) {
            initSdks();
        }
    }

    /**
     * Public, so it can also be called outside onCreate; it starts the SDKs first, then full
     * analytics, then crash reporting.
     */
    public void initSdks() {
        SdkInitializer.init(this);
        AnalyticsSdk.init(this, "YOUR_UMENG_APP_KEY", VipPricing.getChannel());
        initCrashReport();
    }

    private void initCrashReport() {
        // The final false is the debug flag of CrashReport.initCrashReport.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }
}
