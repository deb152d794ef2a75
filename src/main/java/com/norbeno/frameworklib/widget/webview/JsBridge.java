/*
 * Exposes app actions to JavaScript running in a TbsWebView, which registers this object for page
 * scripts. Toasts, activity launches, closing and opening a browser run straight from the script
 * call. Title, toolbar status and share requests instead go through messageHandler, as a Message
 * or a posted Runnable, so they run on the thread that built the bridge. Title and status then
 * reach the listener given to setTitleStatusListener. Several methods cast the stored context, so
 * it must be an Activity, and a FragmentActivity for share.
 */
package com.norbeno.frameworklib.widget.webview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.wx.share.ShareBuilder;

import app.dialog3.ShareDialog;
import app.util.ToastUtils;

public class JsBridge extends BridgeBase {
    private Context context;
    private TbsWebView webView;
    /**
     * Receives title and toolbar changes; while it is null, messages 1001 and 1002 are handled but
     * nothing is told.
     */
    private TbsWebView.TitleStatusListener listener;

    public JsBridge(Context context, TbsWebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public void setTitleStatusListener(TbsWebView.TitleStatusListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @JavascriptInterface
    public void startActivity(String activity) {
        Class<?> activityClass;
        try {
            // The page passes a fully qualified class name; an unknown class, or an activity the
            // package manager cannot find, is logged and the call returns without starting
            // anything.
            activityClass = Class.forName(activity);
            // A page is not trusted: it opens only the activities that other apps may open too.
            if (!this.context.getPackageManager().getActivityInfo(new ComponentName(this.context, activityClass), 0).exported) {
                return;
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(this.context, activityClass);
        this.context.startActivity(intent);
    }

    @JavascriptInterface
    public void close() {
        ((Activity) this.context).finish();
    }

    @JavascriptInterface
    public String getAppVersion() {
        // Concatenation gives the decimal text of the static field, for example 42 becomes "42";
        // it reads "0" until other code assigns it.
        return "" + AppVersion.appVersion;
    }

    @JavascriptInterface
    public String getToken() {
        return "";
    }

    @JavascriptInterface
    public String getUserId() {
        return UserManager.getInstance().getUserId();
    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (messageHandler != null) {
            // The title travels in the message's Bundle under "title" with what set to 1001, the
            // code handleMessage matches to call onTitleChanged.
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            msg.setData(bundle);
            msg.what = 1001;
            messageHandler.sendMessage(msg);
        }
    }

    @JavascriptInterface
    public void setToolbarVisibility(int status) {
        if (messageHandler != null) {
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putInt("status", status);
            msg.setData(bundle);
            // Code 1002 routes the int under "status" to onStatusChanged, so
            // setToolbarVisibility(0) ends as listener.onStatusChanged(0) on the handler's thread.
            msg.what = 1002;
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * Built without a Looper argument, so it binds to the thread that constructs the bridge, the
     * one building the view; script calls arrive on another thread and are moved here.
     */
    protected Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes other than these two reach only the superclass handler.
            switch (msg.what) {
                case 1001:// 设置title
                    if (listener != null) {
                        String title = msg.getData().getString("title");
                        listener.onTitleChanged(title);
                    }
                    break;
                case 1002:
                    if (listener != null) {
                        int status = msg.getData().getInt("status");
                        listener.onStatusChanged(status);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @JavascriptInterface
    public void setGoBackType(int type, String arg) {
        if (this.webView != null) {
            this.webView.setGoBackType(type, arg);
        }
    }

    @JavascriptInterface
    public void goBack() {
        if (messageHandler != null) {
            Message msg = Message.obtain();
            msg.what = 1003;
            messageHandler.sendMessage(msg);
        }
    }

    @JavascriptInterface
    public void share(String title, String subTitle, String text, String image, String url, String shareTo) {
        // The page's link goes to the app's share sheet, shown on the main thread.
        messageHandler.post(() -> ShareDialog.showWithBuilder((Activity) context, new ShareBuilder((Activity) context,
                title, text, url, image, R.mipmap.ic_logo, false, null, false, true),
                ((FragmentActivity) context).getSupportFragmentManager()));
    }

    @JavascriptInterface
    public void openBrowser(String url) {
        // The system chooses the app that handles this URI, such as a browser for an http link.
        Uri uri = Uri.parse(url);
        Intent action = new Intent(Intent.ACTION_VIEW, uri);
        this.context.startActivity(action);
    }
}
