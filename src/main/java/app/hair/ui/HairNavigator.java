/*
 * Static entry points that open HairListActivity and TryHairActivity, passing on the calling
 * activity and, for TryHairActivity, the title and TryHair unchanged.
 */
package app.hair.ui;

import android.app.Activity;

import com.norbeno.ydhairpaint.ui.activity.HairListActivity;
import com.torrilia.hairlib.ui.activity.TryHairActivity;

import isay.bmoblib.appmm.hair.TryHair;

public class HairNavigator {
    public static void openHairList(Activity activity) {
        HairListActivity.start(activity);
    }

    public static void openTryHair(Activity activity, String title, TryHair tryHair) {
        TryHairActivity.start(activity, title, tryHair);
    }
}
