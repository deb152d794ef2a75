// Stand-in for Umeng share's ShareAction (not served by a registry). Sending goes through the WeChat/QQ apps and
// Umeng's service, which are not here: share() hands nothing on.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private final Activity activity;
    private Object media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(Object media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
    }
}
