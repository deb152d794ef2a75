/*
 * Bottom sheet that shares either a ready ShareBuilder or a screenshot of a given view to one of
 * five ShareType targets, one of which saves the image instead of sharing it. A click maps the
 * tapped item to a ShareType, and shareTo makes sure the external-storage write permission is
 * held, requesting it if needed. shareInternal then shares the builder directly. With no builder,
 * it renders the view to a .jpeg file, which saveOrShare either registers with the media scanner
 * or wraps in a new ShareBuilder. The activity, view and builder live only in instance fields set
 * by the static factories, so they are not restored when the system recreates the fragment.
 */
package app.dialog3;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;
import com.torrilia.commonlib.wx.share.ShareBuilder;
import com.torrilia.commonlib.wx.share.ShareType;
import com.torrilia.commonlib.wx.share.ShareUtils;

import app.Ids;
import app.Images;
import app.Layouts;
import app.base.BasePresenter;
import app.dialog2.BaseBottomDialog;
import app.util.BitmapUtils;
import app.util.FileUtils;
import app.util.ToastUtils;
import app.util.permission.PermissionCallback;
import app.util.permission.PermissionUtils;
import storage.PermissionStore;

import java.io.File;

public class ShareDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Set only by the factories, never from arguments; used as the context of the ShareBuilder
     * built for a screenshot.
     */
    private Activity activity;
    /**
     * The view that is captured when no shareBuilder was given.
     */
    private View view;
    /**
     * When non-null, it is shared as is, and it also decides whether the save-image item is shown.
     */
    private ShareBuilder shareBuilder;

    /**
     * Screenshot mode: shareBuilder stays null, so every target renders this view to a file first.
     */
    public static ShareDialog showWithView(Activity activity, View view, FragmentManager fragmentManager) {
        ShareDialog dialog = new ShareDialog();
        dialog.activity = activity;
        dialog.view = view;
        dialog.show(fragmentManager, null);
        return dialog;
    }

    /**
     * Builder mode: every target, including SAVE_IMG, passes this builder straight to ShareUtils,
     * and view stays null.
     */
    public static ShareDialog showWithBuilder(Activity activity, ShareBuilder shareBuilder, FragmentManager fragmentManager) {
        ShareDialog dialog = new ShareDialog();
        dialog.activity = activity;
        dialog.shareBuilder = shareBuilder;
        dialog.show(fragmentManager, null);
        return dialog;
    }

    /**
     * If permission is already granted, the share runs and the sheet closes at once. Otherwise the
     * share waits for the request result; after a grant it runs while the sheet stays open. A
     * denial only records in PermissionStore whether it was permanent.
     */
    private void shareTo(final ShareType type) {
        if (hasWritePermission(getActivity())) {
            shareInternal(type);
            dismiss();
        } else {
            PermissionUtils.request(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                @Override
                public void onDenied() {
                    PermissionStore.savePermissionFlag(false, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                @Override
                public void onPermanentlyDenied() {
                    PermissionStore.savePermissionFlag(true, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                @Override
                public void onGranted() {
                    shareInternal(type);
                }
            });
        }
    }

    private void saveOrShare(ShareType type, String imagePath) {

        // Nothing happens for an empty path, or once the fragment no longer has an activity.
        if (TextUtils.isEmpty(imagePath) || getActivity() == null) {
            return;
        }
        if (type == ShareType.SAVE_IMG) {
            File file = new File(imagePath);
            String text;
            // The file's existence is the only success check on the earlier save. When it is
            // present, a media-scan broadcast lets gallery apps find it; otherwise a failure toast
            // suggests taking a screenshot instead.
            if (file.exists()) {
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                getActivity().sendBroadcast(intent);
                text = "保存成功";
            } else {
                text = "保存失败，试试屏幕截图吧";
            }
            ToastUtils.showShort(text);
        } else {
            int logo = Images.ic_logo;
            // Other targets share the saved image through a fresh builder that carries only the
            // app logo and the image path, with empty text fields.
            ShareBuilder shareBuilder = new ShareBuilder(activity,
                    "", "", "", "", logo, true, imagePath, false,
                    true);
            ShareUtils.share(shareBuilder, type);
        }
    }

    private static boolean hasWritePermission(Context context) {
        // A null context counts as permission not granted.
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void shareInternal(ShareType type) {
        // The permission callback can arrive after the sheet is gone; this guard drops the share
        // in that case.
        if (isAdded() && !isDetached()) {
            if (shareBuilder == null) {
                shareScreenshot(type);
            } else {
                ShareUtils.share(shareBuilder, type);
            }
        }
    }

    private void shareScreenshot(ShareType type) {
        // Renders into an RGB_565 bitmap, which needs less memory than ARGB_8888 but has no alpha
        // channel.
        Bitmap bitmap = BitmapUtils.getBitmapFromView(view, 0, Bitmap.Config.RGB_565, false);
        String dir;
        // Saved images go to FileUtils.getPicturesDir(); images that are only shared go to the
        // image cache directory.
        if (type == ShareType.SAVE_IMG) {
            dir = FileUtils.getPicturesDir();
        } else {
            dir = FileUtils.getImageCacheDir();
        }
        if (TextUtils.isEmpty(dir)) {
            return;
        }
        // The file name is the current time in milliseconds, as in <dir>/<millis>.jpeg, so
        // successive shares only collide within the same millisecond.
        String imagePath = dir + "/" + System.currentTimeMillis() + ".jpeg";
        BitmapUtils.saveBitmap(bitmap, imagePath, 40);
        saveOrShare(type, imagePath);
    }

    @Override
    protected int getLayoutId() {
        return Layouts.h_invite_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the sheet has lost its activity, view and share content.
        if (activity == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected void initView(View contentView) {

        contentView.findViewById(Ids.lay_invite_wx).setOnClickListener(this);
        contentView.findViewById(Ids.lay_invite_wx_circle).setOnClickListener(this);
        contentView.findViewById(Ids.lay_invite_qq).setOnClickListener(this);
        contentView.findViewById(Ids.lay_invite_qq_zone).setOnClickListener(this);
        contentView.findViewById(Ids.lay_invite_save_photo).setOnClickListener(this);

        // Example: on a 1080 px wide screen, five items get 1080/4.5 = 240 px each, so four and a
        // half fit across. With the save item hidden, four items get 1080/4 = 270 px and fill the
        // width exactly.
        int iconCount = 5;
        // The save item is hidden only in builder mode, and only when the builder turns it off;
        // screenshot mode always shows all five items.
        if (shareBuilder != null && !shareBuilder.showSaveImage) {
            contentView.findViewById(Ids.lay_invite_save_photo).setVisibility(View.GONE);
            iconCount = 4;
        }
        int itemWidth;
        if (iconCount > 4) {
            itemWidth = (int) (DisplayUtils.getScreenWidth() / 4.5);
        } else {
            itemWidth = DisplayUtils.getScreenWidth() / 4;
        }
        contentView.findViewById(Ids.lay_invite_wx).getLayoutParams().width = itemWidth;
        contentView.findViewById(Ids.lay_invite_wx_circle).getLayoutParams().width = itemWidth;
        contentView.findViewById(Ids.lay_invite_qq).getLayoutParams().width = itemWidth;
        contentView.findViewById(Ids.lay_invite_qq_zone).getLayoutParams().width = itemWidth;
        // The hidden save item still gets a width, which has no visible effect while it is GONE.
        contentView.findViewById(Ids.lay_invite_save_photo).getLayoutParams().width = itemWidth;

    }

    @Override
    public void onClick(View v) {
        // Each item id maps to one ShareType; a click on any other view returns without sharing.
        ShareType type;
        int id = v.getId();
        if (id == Ids.lay_invite_wx) {
            type = ShareType.WX;
        } else if (id == Ids.lay_invite_wx_circle) {
            type = ShareType.WX_ZONE;
        } else if (id == Ids.lay_invite_qq) {
            type = ShareType.QQ;
        } else if (id == Ids.lay_invite_qq_zone) {
            type = ShareType.QQ_ZONE;
        } else if (id == Ids.lay_invite_save_photo) {
            type = ShareType.SAVE_IMG;
        } else {
            return;
        }
        shareTo(type);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
