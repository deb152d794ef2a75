/*
 * Module service that shares a message from an activity. ServiceRegistry looks it up under type 2.
 */
package app.service;

import android.app.Activity;

public interface ShareService extends ModuleService {
    void share(Activity activity, String shareMessage);
}
