/*
 * Stand-in for an unidentified third-party SDK that the app starts from app.stats.StatsInit as
 * e.e.a.a.a().a(application) (an obfuscated getInstance().init(Application)). Its real name and work are unknown,
 * so it only keeps the application it is given.
 */
package e.e.a;

import android.app.Application;

public final class a {
    private static final a INSTANCE = new a();
    private Application application;

    public static a a() {
        return INSTANCE;
    }

    public void a(Application app) {
        this.application = app;
    }
}
