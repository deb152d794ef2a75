/*
 * Try-on screen: a front camera preview with a hair image laid over it, where the user can take a
 * photo or pick one from the album and then choose hair styles from tabs. start passes the chosen
 * TryHair through the static currentHair and an optional title through the Intent. initData asks
 * TypePresenter for the type names of that hair's gender, and showTypes turns them into one
 * TryHairFragment tab each, selecting the tab named like the page title. The public applyHair
 * loads a hair image URL into the overlay after login and VIP checks. Activity lifecycle and
 * permission callbacks are forwarded to CameraKitView, and a 15-second timer hides the usage tips.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.common.core.util.ImageUtils;
import app.common.core.util.picker.ImagePicker;
import app.util.SoundPlayer;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import ui.tab.TabFragmentAdapter;
import app.hair.presenter.TypePresenter;
import app.hair.presenter.TypeView;
import app.hair.fragment.TryHairFragment;
import app.dialog3.PayConfirmDialog;
import app.dialog3.RechargeDialog;
import app.ui.anim.AnimUtils;
import app.vip.VipUtils;

import com.camerakit.CameraKitView;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.ydhairpaint.R;
import com.torrilia.commonlib.ui.widget.ImageLoadSuccessView;
import ui.tab.TabIndicatorHelper;
import com.torrilia.commonlib.ui.widget.ZoomView;
import app.dialog3.ShareDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.utils.Log;

import isay.bmoblib.appmm.hair.TryHair;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class TryHairActivity extends BaseActivity<TypePresenter> implements View.OnClickListener, ImageLoadSuccessView.OnLoadListener, TypeView {
    /**
     * A null hair opens nothing. The slide-in transition set here is reversed by the slide-out
     * transition in finish.
     */
    public static void start(Activity activity, String title, TryHair currentHair) {
        if (currentHair == null) {
            return;
        }
        TryHairActivity.currentHair = currentHair;
        Intent intent = new Intent(activity, TryHairActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(KEY_TITLE, title);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    /**
     * ZoomView that shows the hair image applyHair loads.
     */
    private ZoomView hairView;
    private CameraKitView cameraView;
    private View hairTipsView;
    private View deleteButton;
    private MagicIndicator  typeIndicator;
    private ViewPager hairPager;
    private TabFragmentAdapter pagerAdapter;
    private View cameraLayout;
    /**
     * Holds a captured or picked photo; its visibility is the flag that onTakePhoto checks to tell
     * whether a photo is on screen.
     */
    private ImageLoadSuccessView photoView;

    /**
     * Title from the Intent, kept so that showTypes can select the tab with the same name.
     */
    private String pageTitle;

    /**
     * Static so that start can hand it over without the Intent. It is read by initData, showTypes
     * and each TryHairFragment, and it is cleared only when the activity is finishing.
     */
    private static TryHair currentHair;
    // the hair tips are shown only until dismissed or timed out once
    private static boolean showHairTips = true;

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_try_hair;
    }

    @Override
    public void finish() {
        // Cancelling the tips timer here stops its onFinish from animating a view on a closing
        // screen.
        super.finish();
        cancelTipsTimer();
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    protected void initView() {
        cameraLayout = findViewById(R.id.lay_view_camera);
        AnimUtils.scaleInView(cameraLayout, 1f, 1400, null);

        photoView = findViewById(R.id.iv_photo);
        // The screen starts with no photo over the preview; clearPhoto returns it to this state.
        photoView.setVisibility(View.GONE);

        cameraView = findViewById(R.id.camera_view);
        NormalHeadView headView = findViewById(R.id.view_head);
        headView.setRightButton(R.drawable.h_ic_share_three, "\u5206\u4eab\u4fdd\u5b58", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the whole camera layout view instead of a single image.
                ShareDialog.showWithView(TryHairActivity.this, cameraLayout, getSupportFragmentManager());
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            pageTitle = intent.getStringExtra(KEY_TITLE);
            if (!TextUtils.isEmpty(pageTitle)) {
                headView.setTitle(pageTitle);
            }
        }
        hairView = findViewById(R.id.iv_hair);
        hairView.setScale(hairView.getScaleX());
        hairTipsView = findViewById(R.id.lay_hair_tips);
        hairTipsView.setOnClickListener(this);
        // This must follow the assignment of hairTipsView, because the already-dismissed branch of
        // startTipsTimer hides that view at once.
        startTipsTimer();
        findViewById(R.id.iv_camera_rotation).setOnClickListener(this);
        findViewById(R.id.iv_take_photo).setOnClickListener(this);
        findViewById(R.id.iv_take_album).setOnClickListener(this);
        deleteButton = findViewById(R.id.iv_take_delete);
        deleteButton.setOnClickListener(this);
        typeIndicator = findViewById(R.id.hair_indicator_type);
        hairPager = findViewById(R.id.hair_view_pager);
        initCamera();
    }

    @Override
    public TypePresenter createPresenter() {
        return new TypePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        if (currentHair != null) {
            // Type names are requested by gender; the tabs are built in showTypes, the TypeView
            // method.
            presenter.loadTypes(currentHair.getGender());
        }
    }

    private static final String KEY_TITLE = "key_title";

    /**
     * Request code of the album picker result.
     */
    private static final int TAKE_PHOTOS_REQUEST_CODE = PictureConfig.CHOOSE_REQUEST;

    private void initCamera() {
        // front camera
        cameraView.setFacing(1);
        // CameraKitView asks for camera permission itself. Its result reaches the listener below
        // only because onRequestPermissionsResult forwards it.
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
                onPreviewStarted();
            }

            @Override
            public void onStop() {
                Log.v("CameraKitView", "PreviewListener: onStop()");
            }
        });
    }

    private CountDownTimer tipsTimer;

    /**
     * Fades the hair tips out after 15 seconds, or hides them at once if they were already shown.
     */
    private void startTipsTimer() {
        if (showHairTips) {
            // One 15 000 ms period with an equal interval, so the empty onTick adds nothing and
            // only onFinish matters.
            tipsTimer = new CountDownTimer(15000, 15000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Skips the fade-out once the activity is finishing, but still clears the
                    // static flag so that later openings hide the tips at once.
                    if (!isFinishing() && hairTipsView != null) {
                        AnimUtils.scaleInView(hairTipsView, 0, 2000, null);
                    }
                    showHairTips = false;
                    tipsTimer = null;
                }
            };
            tipsTimer.start();
        } else {
            // The tips were dismissed or timed out earlier in this process, so they are hidden
            // with no timer.
            hairTipsView.setVisibility(View.GONE);
        }
    }

    private void cancelTipsTimer() {
        if (tipsTimer != null) {
            tipsTimer.cancel();
            tipsTimer = null;
        }
    }

    private void onPreviewStarted() {
    }

    @Override
    public void onLoadSuccess() {
    }

    private void clearPhoto() {
        photoView.setImageBitmap(null);
        photoView.setVisibility(View.GONE);
        // The delete button is dimmed to 0.26 alpha while there is nothing to clear and set back
        // to 1 when a photo appears.
        deleteButton.setAlpha(0.26f);
    }

    private void onTakePhoto() {
        // only capture while no photo is shown
        if (photoView.getVisibility() != View.VISIBLE) {
            SoundPlayer.getInstance().playClick();
            // JPEG decoding runs on a new thread off the capture callback, and the result is
            // posted back to photoView so the view changes happen on the main thread.
            cameraView.captureImage((cameraKitView, bs) -> new Thread(() -> {
                Bitmap bitmap = ImageUtils.decodeJpeg(bs);
                photoView.post(() -> {
                    photoView.setImageBitmap(bitmap);
                    // mirror the front camera picture
                    photoView.setRotationY(180);
                    photoView.setVisibility(View.VISIBLE);
                    deleteButton.setAlpha(1f);
                });
            }).start());
        }
    }

    private void openAlbum() {
        ImagePicker.openAlbum(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with the album request code is handled; a cancelled pick leaves
        // the current view unchanged.
        if (Activity.RESULT_OK == resultCode && requestCode == TAKE_PHOTOS_REQUEST_CODE) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images != null && images.size() > 0) {
                photoView.setListener(this);
                // Resets the mirroring that a front-camera capture may have left at 180.
                photoView.setRotationY(0);
                // Only the first picked item's compressed path is shown, even when several images
                // come back.
                String path = images.get(0).getCompressPath();
                photoView.setVisibility(View.VISIBLE);
                GlideUtils.load(path, photoView);
                deleteButton.setAlpha(1f);
            }
        }
    }

    /**
     * The activity's onStart, onResume, onPause and onStop are each forwarded to cameraView so
     * that it opens and releases the camera along with the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        cameraView.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        cameraView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static hair so a later start must pass a new one, and a stale one is not
        // reused. A screen recreated by the system (a rotation) still needs it.
        if (isFinishing()) {
            currentHair = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        cameraView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_hair_tips:
                // Setting the static flag means later openings skip the tips, and cancelling the
                // timer stops its onFinish from running the fade-out afterwards.
                showHairTips = false;
                cancelTipsTimer();
                hairTipsView.setVisibility(View.GONE);
                break;
            case R.id.iv_camera_rotation:
                cameraView.toggleFacing();
                break;
            case R.id.iv_take_photo:
                onTakePhoto();
                break;
            case R.id.iv_take_album:
                openAlbum();
                break;
            case R.id.iv_take_delete:
                clearPhoto();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTypes(List<String> types) {
        // Nothing is built without type names or a current hair, leaving the pager empty.
        if (types == null || currentHair == null) {
            return;
        }
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        int position = 0;
        int gender = currentHair.getGender();
        for (int i=0; i < types.size(); i++) {
            String type = types.get(i);
            // The last type equal to the page title wins, and with no match the first tab stays
            // selected: for types ["a", "b", "c"] and title "b", position becomes 1.
            if (TextUtils.equals(type, pageTitle)) {
                position = i;
            }
            // Every tab gets the same gender and current hair; only the type name differs.
            pagerAdapter.addTab(TryHairFragment.newInstance(type, gender, currentHair), type);
        }
        // The offscreen limit equals the tab count, so every TryHairFragment stays alive once
        // created.
        hairPager.setOffscreenPageLimit(types.size());
        hairPager.setAdapter(pagerAdapter);
        new TabIndicatorHelper(this,types, hairPager, typeIndicator);
        ViewPagerHelper.bind(typeIndicator, hairPager);
        // The tab is selected after the adapter and indicator are in place, so the indicator also
        // moves to the chosen tab.
        hairPager.setCurrentItem(position);
    }

    /**
     * The hair is applied only when logged in and, if the VIP switch is on, only for
     * VIP users. Otherwise the login or VIP dialog opens.
     */
    public void applyHair(String url, float[] values, int[] indexes) {
        // The login check runs first, so a logged-out user gets PayConfirmDialog even when the VIP
        // switch is on. RechargeDialog is shown only to logged-in users without VIP.
        if (!UserManager.getInstance().isLogin()) {
            PayConfirmDialog.show(getSupportFragmentManager());
            return;
        }
        if (VipUtils.checkVipSwitch()) {
            if (!VipUtils.isVip()) {
                RechargeDialog.show(this, "\u8bd5\u53d1\u578b");
                return;
            }
        }
        GlideUtils.load(url, hairView);
    }
}
