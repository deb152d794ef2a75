/*
 * Called from App.onCreate to pass the application to an external call chain.
 */
package app.stats;

import android.app.Application;

public class StatsInit {
    public static void init(Application app) {
        e.e.a.a.a().a(app);
    }
}
