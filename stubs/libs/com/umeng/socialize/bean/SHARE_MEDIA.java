// Stand-in for Umeng share's SHARE_MEDIA (not served by a registry): the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
