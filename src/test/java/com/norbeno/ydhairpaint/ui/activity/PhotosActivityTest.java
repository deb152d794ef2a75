/*
 * Runs the photo screens against the cloud store stub and the download and permission paths.
 * openFirstPhoto waits for a category's list to lay out a real photo, taps it and builds the
 * PhotosActivity viewer from the recorded intent, which the first two tests then work with. The
 * download test grants storage up front and compares the saved file's bytes with those served at
 * the image URL. The refusal test binds the permission library's bridge service by hand and
 * answers its bridge activity with denials. The last test needs its two loads in order, because
 * the first fills the local store that the second must show when the cloud is down.
 */
package com.norbeno.ydhairpaint.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.ydhairpaint.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import app.core.framework.utils.PathUtils;
import app.dialog3.ShareDialog;
import app.hair.fragment.PhotoTypesFragment;
import com.torrilia.hairlib.ui.activity.PhotosListActivity;
import isay.bmoblib.appmm.BmobClient;
import testsupport.MainLooperWait;
import testsupport.Servers;
import ui.tab.TabFragmentAdapter;

/**
 * Hairstyle photos: three category tabs of photos from the cloud store, a tap opens the viewer with the
 * photo's images, share offers the share dialog, "test face" opens the face screen with the shown image, download saves it to the gallery
 * once storage may be written, and a refused permission gets the tip instead. The first page of a category shows from the local store when the cloud is
 * down.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotosActivityTest {
    /**
     * Both permissions are granted together in the download test and denied together in the
     * refusal test.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void categoriesThenPhotosThenTheViewerDownloadsTheShownImage() throws Exception {
        Servers.cloud();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        PhotoTypesFragment types = PhotoTypesFragment.newInstance();
        // commitNow adds the fragment at once, so its view and pager can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, types).commitNow();
        ViewPager pager = types.getView().findViewById(R.id.view_pager_photos);
        assertEquals("儿童发型", pager.getAdapter().getPageTitle(2));
        PhotosActivity viewer = openFirstPhoto(host, ((TabFragmentAdapter) pager.getAdapter()).getItem(0));
        Banner<?, ?> banner = viewer.findViewById(R.id.photo_iv_photo);
        assertEquals(1, banner.getRealCount());
        viewer.findViewById(R.id.photo_lay_share).performClick();
        // The share dialog is a fragment, so the test waits until a ShareDialog is visible in the
        // viewer's fragment manager.
        MainLooperWait.until(() -> viewer.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ShareDialog && f.isVisible()), 5000);
        viewer.findViewById(R.id.photo_lay_face).performClick();
        Intent face = shadowOf(viewer).getNextStartedActivity();
        assertEquals(FaceActivity.class.getName(), face.getComponent().getClassName());
        // The face screen gets the full URL of the image shown in the viewer.
        assertEquals(BmobClient.baseUrl + "img/orange.png", face.getStringExtra("key_path_bg"));

        // With the permissions granted up front, the download does not need to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        viewer.findViewById(R.id.photo_lay_download).performClick();
        MainLooperWait.until(() -> "下载成功，已保存到手机相册".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The saved file is announced with a media scan broadcast, and its data URI gives the
        // file's path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        assertEquals(new File(PathUtils.getDownloadDir()), saved.getParentFile());
        // The saved bytes must equal those the stub serves at the same URL.
        assertArrayEquals(new URL(BmobClient.baseUrl + "img/orange.png").openStream().readAllBytes(),
                Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aRefusedStoragePermissionShowsTheTipAndSavesNothing() {
        Servers.cloud();
        // This test starts from PhotosListActivity, not from a hosted fragment.
        PhotosListActivity list = Robolectric.setupActivity(PhotosListActivity.class);
        ViewPager pager = list.findViewById(R.id.view_pager_photos);
        PhotosActivity viewer = openFirstPhoto(list, ((TabFragmentAdapter) pager.getAdapter()).getItem(0));
        Application app = RuntimeEnvironment.getApplication();
        // AndPermission asks through its bridge service and activity; Robolectric binds the bridge here
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(AndPermission.bridgeAction(app, null)).setPackage(app.getPackageName()),
                new ComponentName(app, BridgeService.class),
                Robolectric.setupService(BridgeService.class).onBind(null));

        // With nothing granted, the download asks for storage, and the permission library starts
        // its bridge activity from the application context.
        viewer.findViewById(R.id.photo_lay_download).performClick();
        MainLooperWait.until(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), ask.getComponent().getClassName());
        Activity bridge = Robolectric.buildActivity(BridgeActivity.class, ask).setup().get();
        // Both permissions come back denied, in the same order as the request.
        bridge.onRequestPermissionsResult(1, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        MainLooperWait.until(() -> viewer.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog") != null, 10000);
        DialogFragment tip = (DialogFragment) viewer.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog");
        assertEquals("请在设置中打开存储权限",
                ((TextView) tip.getDialog().findViewById(android.R.id.message)).getText().toString());
        // list() returns null when the download directory does not exist, so null and empty both
        // mean nothing was saved.
        String[] saved = new File(PathUtils.getDownloadDir()).list();
        assertTrue(saved == null || saved.length == 0);
    }

    @Test
    public void aCategoryShowsItsStoredFirstPageWhenTheCloudIsDown() {
        Servers.cloud();
        // This first load, with the cloud up, leaves the men's first page in the local store.
        menPhotosShown(Robolectric.setupActivity(PhotosListActivity.class));

        // With the base URL moved to a local address, the second activity's requests fail and only
        // the stored page is left to show.
        BmobClient.baseUrl = "http://127.0.0.1:9/";
        menPhotosShown(Robolectric.setupActivity(PhotosListActivity.class));
        // A null latest toast means falling back to the stored page shows no error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static void menPhotosShown(PhotosListActivity list) {
        ViewPager pager = list.findViewById(R.id.view_pager_photos);
        // Tab 1 is the men's category.
        Fragment men = ((TabFragmentAdapter) pager.getAdapter()).getItem(1);
        // two photos plus the no-more footer
        MainLooperWait.until(() -> men.getView() != null && ((RecyclerView) men.getView()
                .findViewById(R.id.recycler_view_photo)).getAdapter().getItemCount() == 3, 10000);
    }

    /**
     * The click is recorded on whichever activity hosts the category, so the caller passes that
     * activity as from.
     */
    private static PhotosActivity openFirstPhoto(Activity from, Fragment category) {
        MainLooperWait.until(() -> category.getView() != null, 10000);
        RecyclerView photos = category.getView().findViewById(R.id.recycler_view_photo);
        // a photo, not only the no-more footer, laid out
        MainLooperWait.until(() -> photos.getAdapter().getItemCount() > 1
                && photos.findViewHolderForAdapterPosition(0) != null, 10000);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts PhotosActivity, and the recorded intent builds the viewer.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PhotosActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PhotosActivity.class, next).setup().get();
    }
}
