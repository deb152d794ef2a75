/*
 * Downloads the image at a URL through the FileDownloader singleton into
 * PathUtils.getDownloadDir(), naming the file with the current time in milliseconds plus ".jpg".
 * On success it broadcasts a media-scanner request for the file and shows a toast only when
 * showToast is set. On failure it shows a toast whatever showToast is.
 */
package saver;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.core.framework.utils.PathUtils;
import app.core.framework.utils.download.FileDownloader;
import app.util.ToastUtils;

/**
 * Downloads an image into the public pictures folder and has the gallery scan it.
 */
public class ImageSaver {

    public static void save(Activity activity, String url, boolean showToast) {
        String fileName = System.currentTimeMillis() + ".jpg";
        FileDownloader.getInstance().download(url, PathUtils.getDownloadDir(), fileName, new FileDownloader.Callback() {
            @Override
            public void onSuccess(File file) {
                // The download callback may not run on the main thread, so the broadcast and the
                // toast are posted to the activity's UI thread.
                activity.runOnUiThread(() -> {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    if (showToast) {
                        ToastUtils.showShort("下载成功，已保存到手机相册");
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                activity.runOnUiThread(() -> ToastUtils.showShort("保存失败"));
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }
}
