package com.torrilia.commonlib.wx.share;

import android.app.Activity;

/**
 * What to share: a link (title, content, url, image) or only an image (a local file, a URL or a resource).
 */
public class ShareBuilder {
    public Activity mActivity;
    public String mTitle;
    public String mContent;
    public String mUrl;
    public String mImageUrl;
    public int defaultShareImgId;
    public boolean isOnlyShareImg;
    public String mLocalImgPath;
    public boolean showSaveImage;

    public ShareBuilder(Activity activity, String title, String content, String url, String imageUrl,
                        int defaultShareImgId, boolean isOnlyShareImg, String localImgPath, boolean isGif /* not read */,
                        boolean showSaveImage) {
        this.mActivity = activity;
        this.mTitle = title;
        this.mContent = content;
        this.mUrl = url;
        this.mImageUrl = imageUrl;
        this.defaultShareImgId = defaultShareImgId;
        this.isOnlyShareImg = isOnlyShareImg;
        this.mLocalImgPath = localImgPath;
        this.showSaveImage = showSaveImage;
    }

    public void setShowSaveImage(boolean showSaveImage) {
        this.showSaveImage = showSaveImage;
    }
}
