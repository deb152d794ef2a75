/*
 * A WebView that configures itself on construction, sends page load events to optional listeners
 * and exposes a JsBridge to page scripts under the name "AppInterface". Both constructors store
 * the context before calling initSettings, because the bridge is built there with that context.
 * Start, finish and error events pass through webViewClient, which calls whichever of the four
 * listener fields are set. Title and toolbar status changes from scripts reach the
 * TitleStatusListener, which is kept in the bridge rather than in this view.
 */
package com.norbeno.frameworklib.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ZoomButtonsController;

import java.lang.reflect.Field;

import lib.common.app.widget.dialog.LoadingDialog;

public class TbsWebView extends WebView {
    public TbsWebView(Context context) {
        super(context);
        // Must be set before initSettings, which hands it to the new JsBridge; field initializers
        // such as webViewClient have already run by now, so the clients installed there are not
        // null.
        this.context = context;
        initSettings();
    }

    public TbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSettings();
    }

    /**
     * Created and registered in initSettings.
     */
    private JsBridge jsBridge;


    /**
     * Implemented by the host to receive page script calls to setTitle and setToolbarVisibility,
     * delivered on the bridge handler's thread.
     */
    public interface TitleStatusListener {
        void onTitleChanged(String title);
        void onStatusChanged(int status);
    }

    private LoadingDialog loadingDialog;
    /**
     * Mirrors the last value passed to setVerticalScrollBarEnabled; its false start value makes
     * initSettings hide the vertical bar.
     */
    private boolean verticalScrollBarEnabled = false;
    private Context context;

    private void initSettings() {
        WebSettings webSettings = getSettings();

        // Without a settings object nothing below runs, so neither the clients nor the bridge are
        // attached.
        if (webSettings == null) {
            return;
        }

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        setLongClickable(false);
        // Goes through the override below, which stores the value again before applying it.
        setVerticalScrollBarEnabled(verticalScrollBarEnabled);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        disableZoomControls();
        setWebViewClient(webViewClient);
        setWebChromeClient(webChromeClient);

        // Page scripts reach the bridge as window.AppInterface, for example
        // window.AppInterface.showToast("hi").
        jsBridge = new JsBridge(context, this);
        addJavascriptInterface(jsBridge, "AppInterface");
    }

    public void disableZoomControls() {
        // Build.VERSION.SDK is text, so it is parsed first; from HONEYCOMB on, the settings flag
        // alone hides the controls.
        if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
            getSettings().setDisplayZoomControls(false);
        } else {
            // Older versions: replace the zoom controller via reflection and hide its controls
            try {
                Field mZoomButtonsControllerField = WebView.class.getDeclaredField("mZoomButtonsController");
                mZoomButtonsControllerField.setAccessible(true);
                ZoomButtonsController zoomButtonsController = new ZoomButtonsController(this);
                zoomButtonsController.getZoomControls().setVisibility(View.GONE);
                try {
                    // If any reflection step fails, the error is only logged and the default zoom
                    // controls stay in place.
                    mZoomButtonsControllerField.set(this, zoomButtonsController);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置后退键的类型
     */
    public void setGoBackType(int type, String arg) {
    }

    /**
     * Each callback tells the matching listeners first and only then runs the superclass
     * behaviour.
     */
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @SuppressLint("NewApi")
        @Override
        public void onPageFinished(WebView view, String url) {
            // If both are set, the single-purpose listener and the combined PageLoadListener both
            // fire, the single-purpose one first.
            if (pageFinishedListener != null) {
                pageFinishedListener.onPageFinished(view);
            }
            if (loadPageListener != null) {
                loadPageListener.onPageFinished(view, url);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Color 0 is fully transparent, so whatever lies behind the view shows through while
            // the page loads.
            view.setBackgroundColor(0);
            if (pageStartedListener != null) {
                pageStartedListener.onPageStarted(view);
            }
            if (loadPageListener != null) {
                loadPageListener.onPageStarted(view, url);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (receivedErrorListener != null) {
                // Listeners get only the error code and description, not the failing URL.
                receivedErrorListener.onReceivedError(view, errorCode, description);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("WebViewClient", "shouldOverrideUrlLoading");
            // Every navigation, including links the page follows, is loaded again in this same
            // view; returning true tells WebView the app handled it, so it does not load the URL a
            // second time itself.
            TbsWebView.this.loadUrl(url);
            return true;
        }

    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning false leaves alert dialogs to WebView's default handling, and confirm
            // below does the same.
            return false;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return false;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    };

    public void setRequestMoveEvent(boolean isRequestMoveEvent) {

    }


    /**
     * The dialog is only stored here for callers; nothing in this view shows or hides it.
     */
    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    /**
     * 设置代表是否允许垂直滚动
     *
     * @see android.view.View#setVerticalScrollBarEnabled(boolean)
     */
    @Override
    public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
        this.verticalScrollBarEnabled = verticalScrollBarEnabled;
        super.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
    }

    private PageFinishedListener pageFinishedListener = null;
    private PageStartedListener pageStartedListener = null;
    private PageLoadListener loadPageListener = null;
    private ReceivedErrorListener receivedErrorListener = null;

    public void setOnPageFinishedListener(PageFinishedListener pageFinishedListener) {
        this.pageFinishedListener = pageFinishedListener;
    }

    public void setOnPageStartedListener(PageStartedListener pageStartedListener) {
        this.pageStartedListener = pageStartedListener;
    }

    public void setOnLoadPageListener(PageLoadListener pageLoadListener) {
        this.loadPageListener = pageLoadListener;
    }

    public void setOnReceivedErrorListener(ReceivedErrorListener receivedErrorListener) {
        this.receivedErrorListener = receivedErrorListener;
    }

    /**
     * The listener is held by the bridge, which calls it from its handler, so this needs
     * initSettings to have created the bridge.
     */
    public void setTitleStatusListener(TitleStatusListener titleStatusListener) {
        jsBridge.setTitleStatusListener(titleStatusListener);
    }

    public interface PageFinishedListener {
        void onPageFinished(WebView view);
    }

    public interface PageStartedListener {
        void onPageStarted(WebView view);
    }

    /**
     * Combined form of the start and finish listeners that also receives the page URL.
     */
    public interface PageLoadListener {
        void onPageFinished(WebView view, String url);

        void onPageStarted(WebView view, String url);
    }

    public interface ReceivedErrorListener {
        void onReceivedError(WebView view, int errorCode, String description);
    }
}
