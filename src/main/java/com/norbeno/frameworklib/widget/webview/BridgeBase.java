/*
 * Empty abstract base type that the page script bridge extends.
 */
package com.norbeno.frameworklib.widget.webview;

public abstract class BridgeBase {

}
