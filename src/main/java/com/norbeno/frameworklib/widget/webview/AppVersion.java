/*
 * Holds the app version number that JsBridge reports to page scripts.
 */
package com.norbeno.frameworklib.widget.webview;

public class AppVersion {
    public static int appVersion;

    public AppVersion() {
    }
}
