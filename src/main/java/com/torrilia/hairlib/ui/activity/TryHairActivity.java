/*
 * Shows a live front-camera preview, or a captured or album photo over it, under a hair style
 * image, with tabs of hair types below. start stores the chosen hair in pendingHair and puts the
 * optional title in the Intent. loadData asks TypePresenter for the types of that hair's gender,
 * and showTypes builds one TryHairFragment per type and selects the tab whose name equals the
 * title. showLoadedImage draws a style into hairZoomView unless a VIP dialog has to be shown
 * instead. The camera view is driven by the activity's start, resume, pause and stop callbacks.
 */
package com.torrilia.hairlib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.dialog2.BaseBottomDialog;
import app.common.core.util.ImageUtils;
import app.util.SoundPlayer;
import app.util.ToastUtils;
import app.common.core.util.picker.ImagePicker;
import app.util.sp.SpUtils;
import ui.tab.TabFragmentAdapter;
import ui.tab.TabIndicatorHelper;
import app.ui.anim.AnimUtils;
import app.vip.VipUtils;
import app.dialog3.PayConfirmDialog;
import app.dialog3.RechargeDialog;
import app.dialog3.ShareDialog;
import app.vip.pricing.AgreementUrls;
import app.module.hair.R;
import app.hair.fragment.TryHairFragment;
import app.hair.presenter.TypePresenter;
import app.hair.presenter.TypeView;
import bean.DialogFactory;
import launcher.DialogLauncher;
import storage.PermissionStore;
import app.callback.ActionListener;
import app.callback.CallbackUtil;

import com.camerakit.CameraKitView;
import com.luck.picture.lib.config.PictureConfig;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.tencent.mm.opensdk.utils.Log;
import com.torrilia.commonlib.ui.widget.ImageLoadSuccessView;
import com.torrilia.commonlib.ui.widget.ZoomView;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 试一试
 */
public class TryHairActivity extends BaseActivity<TypePresenter> implements View.OnClickListener, ImageLoadSuccessView.OnLoadListener, TypeView {
    /**
     * The hair passes through this static field, not the Intent. It is cleared when the screen
     * finishes.
     * loadData and showTypes do nothing while it is null.
     */
    private static TryHair pendingHair;

    /**
     * Title from the Intent. showTypes also matches tab names against it, so a title that matches
     * no type name leaves tab 0 selected.
     */
    private String title;

    private View cameraLayout;
    private View contentLayout;
    private ViewPager viewPager;
    private ZoomView hairZoomView;
    private View tipsView;
    private CameraKitView cameraView;
    private ImageLoadSuccessView photoView;
    private ImageView actionIcon;
    /**
     * True while a captured or picked photo covers the preview. It decides whether the action icon
     * clears the photo or flips the camera, and whether sharing is allowed.
     */
    private boolean hasPhoto = false;
    private Handler handler;
    private TabFragmentAdapter pagerAdapter;
    private MagicIndicator typeIndicator;
    /**
     * Times the tips timer has fired, persisted under sp_key_tips_times. Once it reaches 3,
     * setupTips hides the tips as soon as the screen opens.
     */
    private int tipsShownCount = 0;
    /**
     * The dialog shown by checkVipAndShowDialog, kept so that loadAd or payVipResult can dismiss
     * it later.
     */
    private BaseBottomDialog loadingDialog;

    private Runnable tipsRunnable = new Runnable() {
        @Override
        public void run() {
            // The count is saved right away so it lasts across visits. For example, a stored 2
            // becomes 3 here, and the next visit hides the tips.
            tipsShownCount++;
            SpUtils.putInt("sp_key_tips_times", tipsShownCount);
        }
    };

    public static void start(Activity context, String title, TryHair info) {
        // Without a hair there is nothing to try on, so no screen is opened.
        if (info == null) {
            return;
        }
        // Set before startActivity so the value is in place by the time loadData and showTypes
        // read it.
        pendingHair = info;
        Intent intent = new Intent(context, TryHairActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("key_title", title);
        }
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    private void loadAd() {
        // Runs only when verification and the VIP switch are on and the user is not already VIP.
        // Otherwise there is no VIP dialog to clear.
        if (!AgreementUrls.verifyEnabled || !VipUtils.checkVipSwitch() || VipUtils.isVip()) {
            return;
        }
        VipUtils.fetchVipEndTime((success, timeMills, whichVip) -> {
            // The callback can arrive after the user has left the screen, and the dialog is not
            // touched then.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // A successful fetch dismisses any dialog left open by checkVipAndShowDialog and drops
            // the reference.
            if (success) {
                if (loadingDialog != null) {
                    loadingDialog.dismissSafely();
                    loadingDialog = null;
                }
            }
        });
    }

    private void setupCamera() {
        cameraView.setFacing(1);
        // Permission results come back through onRequestPermissionsResult, which forwards them to
        // the camera view.
        cameraView.requestPermissions(this);
        cameraView.setPermissionsListener(new CameraKitView.PermissionsListener() {
            @Override
            public void onPermissionsSuccess() {
                Log.v("CameraKitView", "onPermissionsSuccess");
            }

            @Override
            public void onPermissionsFailure() {
                Log.v("CameraKitView", "onPermissionsFailure");
            }
        });
        cameraView.setCameraListener(new CameraKitView.CameraListener() {
            @Override
            public void onOpened() {
                Log.v("CameraKitView", "CameraListener: onOpened()");
            }

            @Override
            public void onClosed() {
                Log.v("CameraKitView", "CameraListener: onClosed()");
            }
        });
        cameraView.setPreviewListener(new CameraKitView.PreviewListener() {
            @Override
            public void onStart() {
                Log.v("CameraKitView", "PreviewListener: onStart()");
                onCameraPreviewStart();
            }

            @Override
            public void onStop() {
                Log.v("CameraKitView", "PreviewListener: onStop()");
            }
        });
    }

    private void setupTips() {
        tipsShownCount = SpUtils.getInt("sp_key_tips_times", 0);
        // Under 3 past showings, the counter is scheduled to run after 5000 ms, and the handler is
        // kept so finish can cancel it. From 3 on, the tips are hidden at once.
        if (tipsShownCount < 3) {
            handler = new Handler();
            handler.postDelayed(tipsRunnable, 5000);
        } else {
            tipsView.setVisibility(View.GONE);
        }
    }

    private void resetPhoto() {
        // Clears the bitmap, hides the overlay and restores the camera-rotation icon, so the next
        // tap on that icon flips the camera again.
        photoView.setImageBitmap(null);
        photoView.setVisibility(View.GONE);
        hasPhoto = false;
        actionIcon.setImageResource(R.drawable.ic_h_ic_camera_rotation);
    }

    private void pickFromAlbum() {
        // A permission explanation dialog comes first. The album is opened from onDismiss rather
        // than from onOk.
        DialogLauncher.showPermissionDialog(this, DialogFactory.createAlbumBean(this), new ActionListener() {
            @Override
            public void onOk() {
                CallbackUtil.reset(this);
            }

            @Override
            public void onOkList(List<String> list) {
                // The permission names are stored with a false flag on OK and a true flag on
                // cancel.
                PermissionStore.savePermissionFlags(false, list);
            }

            @Override
            public void onOkClick(View view) {
            }

            @Override
            public void onCancel() {
                CallbackUtil.detach(this);
            }

            @Override
            public void onCancelList(List<String> list) {
                PermissionStore.savePermissionFlags(true, list);
            }

            @Override
            public void onCancelClick(View view) {
                CallbackUtil.attachView(this, view);
            }

            @Override
            public void onDismiss() {
                ImagePicker.openAlbum(TryHairActivity.this);
            }
        });
    }

    private void onTakePhoto() {
        // A capture is taken only while no photo covers the preview, so the user must clear the
        // current photo first.
        if (photoView.getVisibility() != View.VISIBLE) {
            SoundPlayer.getInstance().playClick();
            // JPEG decoding runs on a new thread, and the result is applied through
            // photoView.post, which runs the view updates on the UI thread.
            cameraView.captureImage((view, bytes) -> new Thread(() -> {
                Bitmap bitmap = ImageUtils.decodeJpeg(bytes);
                photoView.post(() -> {
                    photoView.setImageBitmap(bitmap);
                    // The shot is flipped horizontally, 180° about Y. onActivityResult sets this
                    // back to 0 for album photos so they are not flipped.
                    photoView.setRotationY(180f);
                    photoView.setVisibility(View.VISIBLE);
                    hasPhoto = true;
                    actionIcon.setImageResource(R.drawable.face_h_ic_close);
                });
            }).start());
        }
    }

    /**
     * Returns true only when a dialog was shown and the caller should stop. With verification and
     * the VIP switch both on, a logged-out user gets PayConfirmDialog and a logged-in non-VIP user
     * gets RechargeDialog. A VIP user, or either switch being off, gives false.
     */
    private boolean checkVipAndShowDialog() {
        if (!AgreementUrls.verifyEnabled || !VipUtils.checkVipSwitch()) {
            return false;
        }
        BaseBottomDialog fragment = null;
        if (!UserManager.getInstance().isLogin()) {
            fragment = PayConfirmDialog.show(getSupportFragmentManager());
        } else {
            if (VipUtils.isVip()) {
                return false;
            }
            fragment = RechargeDialog.show(this, null);
        }
        // Kept so that loadAd or payVipResult can dismiss the dialog later.
        loadingDialog = fragment;
        return true;
    }

    private void onCameraPreviewStart() {

    }

    public void showLoadedImage(Object imageOrUrl, float[] drawCrop, int[] labels) {
        // The style is drawn only when no VIP dialog was needed.
        if (checkVipAndShowDialog()) {
            return;
        }
        GlideUtils.displayImage(hairZoomView, imageOrUrl);
    }

    @Override
    public void showTypes(List<String> list) {
        // Both the list and the pending hair are required. pendingHair is cleared in onDestroy
        // when the screen is finishing, so a result that arrives after that adds no tabs.
        if (list == null || pendingHair == null) {
            return;
        }
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), 1);
        int gender = pendingHair.getGender();
        int selectIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i);
            // The last type whose name equals title is selected. For example, with types A, B, C
            // and title B, selectIndex becomes 1. With no match, tab 0 stays selected.
            if (TextUtils.equals(name, title)) {
                selectIndex = i;
            }
            TryHairFragment fragment = TryHairFragment.newInstance(name, gender, pendingHair);
            pagerAdapter.addTab(fragment, name);
        }
        // The limit equals the number of types, so every type's fragment stays alive while the
        // user swipes between them.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(pagerAdapter);
        TabIndicatorHelper typeIndicatorHelper = new TabIndicatorHelper(this, list, viewPager, typeIndicator);
        ViewPagerHelper.bind(typeIndicator, viewPager);
        // The tab is selected only after the adapter and indicator are bound, so the indicator
        // moves to the same tab.
        viewPager.setCurrentItem(selectIndex);
    }


    @Override
    public void onDataEmpty() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_try_hair;
    }

    /**
     * Removing the callback here means a visit shorter than 5 s is not counted. The exit animation
     * pairs with bottom_in from start.
     */
    @Override
    public void finish() {
        super.finish();
        if (handler != null) {
            handler.removeCallbacks(tipsRunnable);
            handler = null;
        }
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    public TypePresenter createPresenter() {
        return new TypePresenter(this);
    }

    @Override
    protected void init() {
        contentLayout = findViewById(R.id.lay_view_image_content);
        cameraLayout = findViewById(R.id.lay_view_camera);
        AnimUtils.scaleInView(cameraLayout, 1f, 1400, null);

        photoView = findViewById(R.id.iv_photo);
        photoView.setVisibility(View.GONE);

        cameraView = findViewById(R.id.camera_view);

        hairZoomView = findViewById(R.id.iv_hair);
        hairZoomView.setScale(hairZoomView.getScaleX());

        tipsView = findViewById(R.id.lay_hair_tips);
        tipsView.setOnClickListener(this);

        // This must come after the tipsView lookup, because setupTips may hide that view.
        setupTips();

        findViewById(R.id.iv_take_photo).setOnClickListener(this);
        findViewById(R.id.iv_take_album).setOnClickListener(this);
        actionIcon = findViewById(R.id.iv_take_delete);
        actionIcon.setOnClickListener(this);
        NormalHeadView headView = findViewById(R.id.view_head);

        // The share button is added only when verification is on. It hands cameraLayout to the
        // share dialog, and only when a photo is shown.
        if (AgreementUrls.verifyEnabled) {
            headView.setRightButton(R.drawable.ic_h_ic_share_three, "分享保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasPhoto) {
                        ShareDialog.showWithView(TryHairActivity.this, cameraLayout, getSupportFragmentManager());
                    } else {
                        ToastUtils.showShort("还未选择照片，不能分享");
                    }
                }
            });
        }
        Intent intent = getIntent();
        if (intent != null) {
            // showTypes compares tab names with this value to pick the starting tab.
            title = intent.getStringExtra("key_title");
            if (!TextUtils.isEmpty(title)) {
                headView.setTitle(title);
            }
        }
        typeIndicator = findViewById(R.id.hair_indicator_type);
        viewPager = findViewById(R.id.hair_view_pager);
        setupCamera();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (pendingHair != null) {
            // Nothing is requested when no hair was passed in, and the screen then shows no type
            // tabs.
            presenter.loadTypes(pendingHair.getGender());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful album picks are handled. A cancelled pick leaves the current preview or
        // photo as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                String path = ImagePicker.getPickedPath(requestCode, resultCode, data);
                if (!TextUtils.isEmpty(path)) {
                    photoView.setListener(this);
                    // Reset to 0 because an earlier camera shot may have left the view flipped.
                    photoView.setRotationY(0f);
                    photoView.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(this, photoView, path);
                    hasPhoto = true;
                    actionIcon.setImageResource(R.drawable.face_h_ic_close);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_take_photo) {
            onTakePhoto();
        } else if (id == R.id.iv_take_delete) {
            // One icon serves two purposes. It clears a shown photo, or, when there is none,
            // switches between the front and back camera.
            if (hasPhoto) {
                resetPhoto();
            } else {
                cameraView.toggleFacing();
            }
        } else if (id == R.id.iv_take_album) {
            pickFromAlbum();
        } else if (id == R.id.lay_hair_tips) {
            tipsView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the hair object does not outlive the screen. A screen
        // recreated by the system (a rotation) still needs it.
        if (isFinishing()) {
            pendingHair = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera view is paused here and resumed in onResume. onStart and onStop do the same
        // for start and stop.
        cameraView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the camera view receives the outcome of the request made in setupCamera.
        cameraView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        cameraView.onStart();
        // Each start fetches the VIP end time again, and a successful fetch closes any open VIP
        // dialog.
        loadAd();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraView.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payVipResult(EventMessage event) {
        if (event != null) {
            int code = event.getCode();
            // Only codes 5 and 100 close the dialog. Other events are ignored.
            if (code == 5 || code == 100) {
                if (loadingDialog != null) {
                    loadingDialog.dismissSafely();
                    loadingDialog = null;
                }
            }
        }
    }
}
