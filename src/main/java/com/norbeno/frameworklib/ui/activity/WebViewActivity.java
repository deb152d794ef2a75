/*
 * Shows a URL in a TbsWebView under a NormalHeadView. start packs the URL and a title into Intent
 * extras, and init reads them back and shows that title first. The web view can then replace the
 * title with the page's own and hide or show the bar as its status changes. The boolean start
 * picks one of two string resources as the title and calls the String version.
 */
package com.norbeno.frameworklib.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.frameworklib.widget.webview.TbsWebView;

import app.base.BaseActivity;
import app.base.BasePresenter;

/**
 * Shows a web page (the user agreement, the privacy policy, ...) under a title bar.
 */
public class WebViewActivity extends BaseActivity<BasePresenter> {
    /**
     * Extra keys shared by start, which writes them, and init, which reads them.
     */
    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "key_title";

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    /** Titles the page 隐私政策 when isPrivate, else 用户协议. */
    public static void start(Context context, String url, boolean isPrivate) {
        start(context, url, context.getString(isPrivate ? R.string.str_private_policy : R.string.str_user_agreement));
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, so this screen works without a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init() {
        NormalHeadView headView = findViewById(R.id.web_head_view);
        // The title passed to start shows until the page reports its own through onTitleChanged.
        headView.setTitle(getIntent().getStringExtra(KEY_TITLE));
        TbsWebView webView = findViewById(R.id.web_view);
        // The listener is set before loadUrl, so title and status events from the first load reach
        // the head view.
        webView.setTitleStatusListener(new TbsWebView.TitleStatusListener() {
            @Override
            public void onTitleChanged(String title) {
                headView.setTitle(title);
            }

            /** 0 hides the title bar, any other status shows it. */
            @Override
            public void onStatusChanged(int status) {
                headView.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
