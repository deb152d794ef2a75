/*
 * Wraps the Tencent QQ SDK for sharing images and links to QQ chats and Qzone through one lazily
 * created shared instance. Every share method uses the Tencent object that initQq creates, so
 * initQq must come first. Each share call stores its listener in mCallBack, and onActivityResult
 * hands results to whichever listener was stored last. The hosting activity must therefore forward
 * its results here while a share is pending.
 */
package com.torrilia.commonlib.wx.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QqShareHelper {
    private static QqShareHelper instance;
    private Tencent mTencent;
    private IUiListener mCallBack;

    public static QqShareHelper getInstance() {
        if (null == instance) {
            instance = new QqShareHelper();
        }
        return instance;
    }

    /**
     * Only the first call creates the Tencent object; later calls, even with another app id, keep
     * that first object.
     */
    public void initQq(Context context, String qq_app_id) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance(qq_app_id, context);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, mCallBack);
        // Some share results also have to be passed through handleResultData
        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, mCallBack);
            }
        }
    }

    /**
     * isImageUrl picks the target. True publishes url as a remote image to Qzone with req_type 3
     * and a fixed summary; false shares url as a local image path to QQ with req_type 5.
     */
    public void shareImgToQQ(Activity activity, boolean isImageUrl,String url, String appName,IUiListener mCallBack) {
        // Stored before the null check, so a null argument leaves mCallBack null for
        // onActivityResult, while the share call itself gets the no-op listener.
        this.mCallBack = mCallBack;
        if (mCallBack == null) {
            // Only the listener handed to the share call falls back to a no-op one
            mCallBack = new IUiListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }
        Bundle params = new Bundle();
        if (isImageUrl) {
            // Qzone takes its images as a list, so the single url is wrapped in a one-entry list.
            ArrayList<String> imgUrls = new ArrayList<>();
            imgUrls.add(url);
            params.putInt("req_type", 3);
            params.putString("summary", "说说正文");//摘要说明
            params.putStringArrayList("imageUrl", imgUrls);
            mTencent.publishToQzone(activity, params, mCallBack);


        } else {
            params.putString("imageLocalUrl", url);
            params.putString("appName", appName);
            params.putInt("req_type",
                    5);
            mTencent.shareToQQ(activity, params, mCallBack);
        }

    }

    /**
     * Shares a link card to QQ with req_type 1; site is sent as appName, and imgUrl is sent as a
     * single imageUrl string rather than the list Qzone uses.
     */
    public void shareQQ(Activity activity, String title, String summary, String targetUrl, String imgUrl, String site, IUiListener mCallBack) {
        this.mCallBack = mCallBack;
        Bundle params = new Bundle();
        params.putInt("req_type",
                1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", imgUrl);
        params.putString("appName", site);
        mTencent.shareToQQ(activity, params, mCallBack);
    }

    /**
     * Uses the same req_type 1 as shareQQ but goes through shareToQzone, which takes imageUrl as a
     * list; imgUrl becomes its only entry.
     */
    public void shareToQZone(Activity activity, String title, String summary, String targetUrl, String imgUrl, IUiListener mCallBack) {
        this.mCallBack = mCallBack;
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        ArrayList<String> imgUrls = new ArrayList<>();
        imgUrls.add(imgUrl);
        params.putStringArrayList("imageUrl", imgUrls);
        mTencent.shareToQzone(activity, params, mCallBack);
    }
}
