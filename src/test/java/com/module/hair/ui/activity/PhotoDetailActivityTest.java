/*
 * Opens the photo viewer with the first Photos row of the stub cloud store and checks that the
 * banner holds its two images. It then runs the download: permissions are granted up front, the
 * explanation dialog is confirmed, and the test waits for the success toast and one non-empty file
 * in the public pictures folder.
 */
package com.module.hair.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.google.gson.Gson;
import com.norbeno.ydhairpaint.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.regular.ViewIds;
import isay.bmoblib.appmm.hair.Photos;
import testsupport.MainLooperWait;
import testsupport.Servers;
import testsupport.Taps;

/**
 * The V3 photo viewer, started by an Intent with photos of the cloud store: the images in the banner,
 * and the download, which explains the storage permission, asks for it and saves the image shown to
 * the pictures folder.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoDetailActivityTest {

    @Test
    public void showsThePhotosAndSavesTheOneShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Photos photos = new Gson().fromJson(Servers.cloud().rows("Photos").get(0), Photos.class);
        Intent intent = new Intent(app, PhotoDetailActivity.class).putExtra("key_data", photos);
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        assertEquals(2, ((Banner<?, ?>) activity.findViewById(R.id.photo_iv_photo)).getRealCount());

        // Both permissions are already granted, so the request that follows the explanation needs
        // no system prompt and the save can go ahead without further interaction.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Taps.ready();
        activity.findViewById(R.id.photo_lay_download).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button id comes from ViewIds, the same shared id the launch test uses to
        // confirm the consent dialog.
        dialog.findViewById(ViewIds.tv_regular_positive).performClick();

        MainLooperWait.until(() -> "下载成功，已保存到手机相册".equals(ShadowToast.getTextOfLatestToast()), 10000);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected, so the pictures folder must start empty in each run.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
