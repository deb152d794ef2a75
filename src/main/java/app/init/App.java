package app.init;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.e_2;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.i_2;

import app.ColorRes;

import app.stats.StatsInit;

import org.litepal.LitePal;

/**
 * The static block runs once when the class loads, before any refresh layout exists, so every
 * layout picks up these default header and footer creators.
 */
public class App extends d.s.b {
    static {
        // default header and footer for every refresh layout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smartrefresh.layout.c.b() {
            @Override
            public f_2 a(Context context, i_2 layout) {
                layout.a(ColorRes.white, ColorRes.colorTextBlack);
                return new com.scwang.smartrefresh.layout.f.b(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.c.a() {
            @Override
            public e_2 a(Context context, i_2 layout) {
                com.scwang.smartrefresh.layout.h.c<com.scwang.smartrefresh.layout.e.b> footer = new com.scwang.smartrefresh.layout.e.b(context);
                footer.a(20.0F);
                return (e_2) footer;
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, before onCreate.
        d.s.a.c(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AppContext is set first so setup that reads getApplication() finds the application.
        AppContext.init(this);
        LitePal.initialize(this);
        StatsInit.init(this);
    }
}
