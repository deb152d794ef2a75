/*
 * Shows the images of one Photos item in a swiping Banner and lets the user save the image on
 * screen, share the banner view, or open FaceActivity with it. The Photos item arrives through the
 * static currentPhotos that start sets, not through the Intent, and initView gives its image list
 * to the banner. A page-change listener keeps currentPosition on the shown page, and
 * getCurrentImageUrl reads that index back for the download and face actions. Saving runs
 * downloadImage either at once or after the storage permission is granted.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.core.framework.utils.PathUtils;
import app.util.ToastUtils;
import app.core.framework.utils.download.FileDownloader;
import app.core.hair.ui.dialog.PermissionTipDialog;

import com.norbeno.frameworklib.utils.glide.GlideBannerLoader;
import com.norbeno.ydhairpaint.R;
import app.dialog3.ShareDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import isay.bmoblib.appmm.hair.Photos;

import java.io.File;
import java.util.List;

public class PhotosActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stores the Photos in the static field before starting, because the Intent carries no extras;
     * a second call replaces the item that the next PhotosActivity reads.
     */
    public static void start(Activity activity, Photos photos) {
        Intent intent = new Intent(activity, PhotosActivity.class);
        PhotosActivity.currentPhotos = photos;
        activity.startActivity(intent);
    }

    private Banner bannerView;
    /**
     * Index of the page last reported by onPageSelected; it stays 0 until the user swipes.
     */
    private int currentPosition;

    /**
     * Shared by all instances. Only start assigns it, and both initView and getCurrentImageUrl
     * treat null as "no photos".
     */
    private static Photos currentPhotos;

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_photos;
    }

    @Override
    protected void initView() {
        bannerView = findViewById(R.id.photo_iv_photo);
        bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        findViewById(R.id.photo_lay_download).setOnClickListener(this);
        findViewById(R.id.photo_lay_share).setOnClickListener(this);
        findViewById(R.id.photo_lay_face).setOnClickListener(this);
        // With no Photos set, the banner gets no adapter or data and stays empty, and
        // getCurrentImageUrl then returns null.
        if (currentPhotos != null) {
            List<String> imageList = currentPhotos.getImageList();
            bannerView.setAdapter(new GlideBannerLoader(0));
            bannerView.setDatas(imageList);
            bannerView.start();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_lay_download:
                checkStoragePermission();
                break;
            case R.id.photo_lay_share:
                // The dialog is shown between stop() and start() on the banner, the same pair that
                // onPause and onResume call.
                bannerView.stop();
                ShareDialog.showWithView(this, bannerView, getSupportFragmentManager());
                bannerView.start();
                break;
            case R.id.photo_lay_face:
                // Passes the URL of the page on screen, which is null when there are no images.
                FaceActivity.launchWithBackground(this, getCurrentImageUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Saves into the download directory under a name built from the current time in milliseconds,
     * so each save gets a new file. It returns before the loading indicator appears when there is
     * no URL, so no indicator is left showing.
     */
    private void downloadImage() {
        String currentImageUrl = getCurrentImageUrl();
        if (TextUtils.isEmpty(currentImageUrl)) {
            return;
        }
        showLoading("\u6b63\u5728\u4fdd\u5b58\u56fe\u7247");
        // strip the query string before looking at the extension
        String tempUrl = currentImageUrl;
        try {
            // With no '?', indexOf gives -1, substring(0, -1) throws, and the catch keeps the full
            // URL; for a URL ending in "a.jpg?w=100", the cut leaves "...a.jpg".
            tempUrl = currentImageUrl.substring(0, currentImageUrl.indexOf("?"));

        } catch (Exception e) {

        }
        String fileName;
        // Only all-lowercase or all-uppercase gif/jpg endings match; "photo.jpeg", "x.Gif" or a
        // URL with no extension falls through to .png.
        if (tempUrl.endsWith("gif") || tempUrl.endsWith("GIF"))
            fileName = System.currentTimeMillis() + ".gif";
        else if (tempUrl.endsWith("jpg") || tempUrl.endsWith("JPG"))
            fileName = System.currentTimeMillis() + ".jpg";
        else {
            fileName = System.currentTimeMillis() + ".png";
        }
        FileDownloader.getInstance().download(currentImageUrl, PathUtils.getDownloadDir(), fileName, new FileDownloader.Callback() {

            @Override
            public void onSuccess(File file) {
                // The UI work is wrapped in runOnUiThread so that it runs on the main thread
                // whichever thread the downloader calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        ToastUtils.showShort("\u4e0b\u8f7d\u6210\u529f\uff0c\u5df2\u4fdd\u5b58\u5230\u624b\u673a\u76f8\u518c");
                        // let the gallery pick up the saved file
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                        sendBroadcast(intent);
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                hideLoading();
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * Returns the URL of the selected page, falling back to index 0 when currentPosition is past
     * the end: with 3 images and currentPosition 5, it returns imageList.get(0). It returns null
     * when there is no Photos item or its list is null or empty.
     */
    private String getCurrentImageUrl() {
        if (currentPhotos != null) {
            List<String> imageList = currentPhotos.getImageList();
            if (imageList != null && imageList.size() > 0) {
                int position = 0;
                if (currentPosition < imageList.size()) {
                    position = currentPosition;
                }
                return imageList.get(position);
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the banner each time the screen comes back, pairing with stop() in onPause;
        // this relies on initView having assigned bannerView.
        bannerView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerView.stop();
    }

    /**
     * If the storage group is already granted, it downloads at once. Otherwise it requests the
     * group, downloads from the granted callback, and on denial shows PermissionTipDialog with the
     * storage-permission text.
     */
    private void checkStoragePermission() {
        if (AndPermission.hasPermissions(this, Permission.Group.STORAGE)) {
            downloadImage();
        } else {
            PermissionRequest request = AndPermission.with(this).runtime().permission(Permission.Group.STORAGE);
            request.onGranted(data -> downloadImage());
            request.onDenied(data -> PermissionTipDialog.show(getSupportFragmentManager(), getString(R.string.str_open_permission_store)));
            request.start();
        }
    }

}
