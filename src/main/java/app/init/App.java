/*
 * Application entry point. Its static block registers the default refresh header and footer for
 * every SmartRefreshLayout when the class loads, so they exist before any layout is built.
 * attachBaseContext installs MultiDex, and onCreate initializes the shared application context,
 * LitePal and the stats module in that order.
 */
package app.init;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import app.ColorRes;

import app.stats.StatsInit;

import org.litepal.LitePal;

public class App extends MultiDexApplication {
    static {
        // default header and footer for every refresh layout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Each header built this way also sets its layout's primary colors to white and
                // colorTextBlack.
                layout.setPrimaryColorsId(ColorRes.white, ColorRes.colorTextBlack);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsAbstract<ClassicsFooter> footer = new ClassicsFooter(context);
                // Footer icons are drawn at size 20.
                footer.setDrawableSize(20.0F);
                return (RefreshFooter) footer;
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs as the base context attaches, before onCreate and before classes from secondary dex
        // files are needed.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first because utilities such as AppInfoUtils, ResourceUtils and ToastUtils read the
        // application from AppContext.
        AppContext.init(this);
        LitePal.initialize(this);
        StatsInit.init(this);
    }
}
