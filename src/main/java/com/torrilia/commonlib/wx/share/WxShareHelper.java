/*
 * Shares images and web links through the Umeng ShareAction API. shareImg picks an image source in
 * this order: local file path, then remote URL loaded asynchronously, then a drawable resource.
 * exeShareImage scales that bitmap to a copy 720 pixels wide and a thumbnail 100 pixels wide
 * before sharing. shareWXUrl shares a link card with a thumbnail taken from a resource. The
 * context is cast to Activity for ShareAction, so callers must pass an Activity.
 */
package com.torrilia.commonlib.wx.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.norbeno.frameworklib.utils.glide.BitmapLoadListener;
import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.ToastUtils;

public class WxShareHelper {
    private static final int WIDTH_DEST = 720;
    private static final int WIDTH_THUMB = 100;

    public static void shareImg(Context context, String path, String url,
                                int defaultShareImg, SHARE_MEDIA share_media) {
        // When path and url are both empty and defaultShareImg is -1, no share happens and no
        // message is shown.
        if (!TextUtils.isEmpty(path)) {
            Bitmap bitmap;
            // The check is a case-sensitive suffix match; both branches decode the file the same
            // way and differ only in the isGif flag.
            if (path.endsWith("gif")) {
                bitmap = BitmapFactory.decodeFile(path);
                exeShareImage(context, bitmap, true, share_media);
            } else {
                bitmap = BitmapFactory.decodeFile(path);
                exeShareImage(context, bitmap, false, share_media);
            }
        } else if (!TextUtils.isEmpty(url)) {
            // The share runs later, inside the load callback, after shareImg has already returned.
            ImageLoader.loadBitmap(context, url, new BitmapLoadListener() {
                @Override
                public void onBitmapLoaded(Bitmap resources) {
                    // The loader keeps its bitmap, so the share recycles a copy of it.
                    exeShareImage(context, resources.copy(resources.getConfig(), false), false, share_media);
                }
            });
        } else if (defaultShareImg != -1) {
            Bitmap bitmap = getThumbImage(context, defaultShareImg);
            exeShareImage(context, bitmap, false, share_media);
        }
    }


    private static void exeShareImage(Context context, Bitmap bitmap, boolean isGif, SHARE_MEDIA umMediaType) {
        // A failed decode leaves bitmap null, and the method ends here with a retry toast.
        if (null == bitmap || bitmap.isRecycled()) {
            ToastUtils.showShort("分享异常，请重试~");
            return;
        }
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        // Height is scaled by the same ratio to keep the aspect. A 1080 by 1920 source gives a
        // ratio of 1.777…, a 720 by 1280 copy and a 100 by 177 thumbnail, because the int cast
        // truncates.
        float ratio = (float) originHeight / originWidth;
        Bitmap destBitmap = Bitmap.createScaledBitmap(bitmap, WIDTH_DEST, (int) (ratio * WIDTH_DEST), true);
        // A bitmap already 720 wide comes back as itself and is still needed.
        if (destBitmap != bitmap) {
            bitmap.recycle();
        }
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(destBitmap, WIDTH_THUMB, (int) (ratio * WIDTH_THUMB), true);
        ShareAction action;
        // GIF content is wrapped as UMEmoji and other images as UMImage; both carry the thumbnail.
        if (isGif) {
            UMEmoji uMEmoji = new UMEmoji(context, destBitmap);//gif
            uMEmoji.setThumb(new UMImage(context, thumbBitmap));
            action = new ShareAction((Activity) context).withMedia(uMEmoji);
        } else {
            UMImage image = new UMImage(context, destBitmap);
            image.setThumb(new UMImage(context, thumbBitmap));
            action = new ShareAction((Activity) context).withMedia(image);
        }
        action.setPlatform(umMediaType)//传入平台
                .setCallback(null)//回调监听器
                .share();
    }

    private static Bitmap getThumbImage(Context context, int drawableId) {
        return BitmapFactory.decodeResource(context.getResources(), drawableId);
    }

    /**
     * 把链接分享给对方
     */
    public static void shareWXUrl(Context context, String title, String content, String url,
                                  int shareImgResourceId, SHARE_MEDIA umMediaType) {
        // An empty url skips the share without any message; the thumbnail comes from the resource
        // id, not from a downloaded image.
        if (!TextUtils.isEmpty(url)) {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(context, shareImgResourceId));  //缩略图
            web.setDescription(content);//描述
            new ShareAction((Activity) context).withMedia(web)
                    .setPlatform(umMediaType)//传入平台
                    .setCallback(null)//回调监听器
                    .share();
        }
    }
}
