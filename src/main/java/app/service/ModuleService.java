/*
 * Contract for modules reached through ServiceRegistry: callModule takes a context, a url and an
 * extra string.
 */
package app.service;

import android.content.Context;

/***
 * module service
 */
public interface ModuleService {
    void callModule(Context context, String url, String extra);
}
