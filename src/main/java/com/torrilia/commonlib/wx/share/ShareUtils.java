/*
 * Picks the share platform for a ShareBuilder and hands the content to WxShareHelper. The WeChat
 * and QQ types first check that the client app is installed, and stop with a toast if it is not.
 * WX_ZONE maps to WeChat moments, WX and WX_EMOJI map to WeChat chat, and QQ and QQ_ZONE map to QQ
 * and Qzone. isOnlyShareImg then chooses between an image share and a link share.
 */
package com.torrilia.commonlib.wx.share;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.torrilia.commonlib.wx.utils.IsInstallThird;

import app.util.ToastUtils;

public class ShareUtils {
    public static void share(ShareBuilder shareBuilder, ShareType shareType) {
        // Stays null for any share type outside these branches, and that null is then passed on as
        // the platform.
        SHARE_MEDIA umMediaType = null;
        if (shareType == ShareType.WX || shareType == ShareType.WX_ZONE || shareType == ShareType.WX_EMOJI) {
            if (!IsInstallThird.isWeixinAvailable(shareBuilder.mActivity)) {
                ToastUtils.showShort("未安装微信");
                return;
            }
            if (shareType == ShareType.WX_ZONE) {
                umMediaType = SHARE_MEDIA.WEIXIN_CIRCLE;
            } else {
                umMediaType = SHARE_MEDIA.WEIXIN;
            }
        } else if (shareType == ShareType.QQ || shareType == ShareType.QQ_ZONE) {
            if (!IsInstallThird.isQQClientAvailable(shareBuilder.mActivity)) {
                ToastUtils.showShort("未安装QQ");
                return;
            } else {
                if (shareType == ShareType.QQ) {
                    umMediaType = SHARE_MEDIA.QQ;
                } else if (shareType == ShareType.QQ_ZONE) {
                    umMediaType = SHARE_MEDIA.QZONE;
                }
            }
        }
        // WX_EMOJI gets no special handling here; whether the share becomes a GIF depends only on
        // the local path suffix check in WxShareHelper.
        if (shareBuilder.isOnlyShareImg) {
            WxShareHelper.shareImg(shareBuilder.mActivity, shareBuilder.mLocalImgPath, shareBuilder.mImageUrl,
                    shareBuilder.defaultShareImgId, umMediaType);
        } else {
            WxShareHelper.shareWXUrl(shareBuilder.mActivity, shareBuilder.mTitle, shareBuilder.mContent,
                    shareBuilder.mUrl, shareBuilder.defaultShareImgId, umMediaType);
        }
    }
}
