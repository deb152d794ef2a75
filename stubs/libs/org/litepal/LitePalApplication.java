/*
 * Stand-in for LitePal's LitePalApplication (org.litepal), which no registry serves: it hands back the
 * context given to LitePal.initialize.
 */
package org.litepal;

import android.content.Context;

public class LitePalApplication {
    static Context context;

    public static Context getContext() {
        return context;
    }
}
