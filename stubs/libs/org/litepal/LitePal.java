/*
 * Stand-in for the LitePal ORM (org.litepal), which no registry serves: only the members the app calls.
 * The app initializes it at start and reads the application context back through LitePalApplication.
 */
package org.litepal;

import android.content.Context;

public final class LitePal {
    private LitePal() {}

    public static void initialize(Context context) {
        LitePalApplication.context = context.getApplicationContext();
    }
}
