package com.drameria.yee.home.ui.face.score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import app.dialog3.ShareDialog;
import com.drameria.yee.home.R;
import com.torrilia.facelib.ui.bean.BaiduInfo;

import databinding.FaceBinding;

import com.torrilia.facelib.baidu.BaiduFaceAttributes;

import network.NetworkUtils;
import app.util.ToastUtils;

import base.BaseActivity;

import config.AppConfig;
import app.vip.pricing.AgreementUrls;

import feature.PermissionUtils;
import vip.VipStatus;
import app.vip.VipUtils;

import viewmodel.FaceViewModel;

import detect.FaceDetector;

import com.norbeno.frameworklib.user.UserManager;

public final class FaceActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    /** Intent extra key for the image path */
    private static final String KEY_IMAGE = "key_image";

    /** Handler for trial count display */
    private Handler handler;

    /** View binding instance */
    private FaceBinding binding;

    /** Core business view model */
    private FaceViewModel viewModel;

    /** Image path passed in through the intent */
    private String imagePathState;

    /** Indicates if token retry was attempted */
    private boolean tokenRetried;

    /**
     * Requests detection result handling, auto-retry once on token expiration
     */
    private void onFaceDetected(String path, BaiduInfo info) {
        // A null result, or one arriving after the activity began finishing or was destroyed,
        // takes the failure branch and shows the toast.
        if (info != null && isAlive()) {
            // Retry happens at most once per image: tokenRetried is cleared only in loadImage, so
            // a second expired-token result falls through and is shown as is. The retry re-runs
            // the network and daily-limit checks.
            boolean shouldRetry = info.isTokenExpired() && !tokenRetried;
            if (shouldRetry) {
                tokenRetried = true;
                detectFace(path);
                return;
            }

            // The result is drawn before the quota check, so a locked user gets the result view
            // with VIP mode off and the VIP dialog over it.
            showResult(info);

            // Record trial usage
            if (!checkFreeQuota() && viewModel.needsUpgrade()) {
                // Reached only when checkFreeQuota did not lock, so the VIP dialog is not open and
                // the share dialog opens with its close button.
                showShareDialog(true);
                viewModel.recordTrialUsed();
            }

            // Save detection results
            viewModel.saveResult(info, BaiduFaceAttributes.getBeauty(info));

            PermissionUtils.recordUse(PermissionUtils.PermissionType.FACE);

            scheduleTrialCheck();
        } else {
            ToastUtils.showShort("检测失败");
            showResult(null);
        }
    }

    /**
     * Show free trial count prompt
     */
    public static void showTrialCount() {
        int free = AppConfig.INSTANCE.freeTrialTimes();
        if (free > 0) {
            // With a trial count of 5 and 3 uses, 2 remain and the toast shows. With 7 uses the
            // result is -2 and is clamped to 0.
            long canUserCount = free - PermissionUtils.getUseCount(PermissionUtils.PermissionType.FACE);
            if (canUserCount < 0L) {
                canUserCount = 0L;
            }
            if (canUserCount < 3L && !VipUtils.isVip()) {
                ToastUtils.showShort("获得免费体验次数" + free + ",还剩" + canUserCount + "次");
            }
        }
    }

    /**
     * Cleanup resources (prevent memory leaks)
     */
    @Override
    public void finish() {
        super.finish();
        if (handler != null) {
            // Drops the pending showTrialCount so it does not run after finish.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    /**
     * View initialization
     */
    @Override
    public void initView() {
        binding.resultView.setActivity(this);
        setupShareHead();
        loadImage(imagePathState);
    }

    /**
     * View binding inflation
     */
    @Override
    public void inflateLayout() {
        binding = FaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Determine if Activity is still usable
     */
    public final boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Image detection logic
     */
    public final void detectFace(String path) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(getString(R.string.network_error));
            return;
        }

        // Reaching the daily limit closes the screen, not just this detection.
        if (PermissionUtils.isLimitReached(PermissionUtils.PermissionType.FACE)) {
            ToastUtils.showShort("您今日次数已经使用完，请明日再使用~");
            finish();
            return;
        }

        FaceDetector.detect(path, info -> onFaceDetected(path, info));
    }

    /**
     * Show the detection result
     */
    public final void showResult(BaiduInfo info) {
        binding.resultView.showResult(info);
    }

    /**
     * Locks the result when the free quota is used up and the user is not a logged-in VIP
     */
    public final boolean checkFreeQuota() {
        long usedCount = PermissionUtils.getUseCount(PermissionUtils.PermissionType.FACE);
        AppConfig config = AppConfig.INSTANCE;

        // Trial mode is enabled and the free quota is exceeded
        if (config.hasFreeTrial() && usedCount >= config.freeTrialTimes()) {
            if (config.freeTrialTimes() > 0 && !VipUtils.isVip()) {
                ToastUtils.showLong("免费次数已经使用完~");
            }
            if (!UserManager.getInstance().isLogin()) {
                setLocked(true);
                return true;
            }
            if (!VipUtils.isVip()) {
                setLocked(true);
                return true;
            }
        }

        return false;
    }

    /**
     * Locking state synchronized with VIP status
     */
    @Override
    public void observeVipStatus() {
        super.observeVipStatus();
        VipStatus.INSTANCE.observe(this, status -> {
            // Unlock content when VIP user is logged in
            if (UserManager.getInstance().isLogin() && VipUtils.isVip()) {
                setLocked(false);
            }
        });
    }

    /**
     * Reset result display
     */
    public final void resetResult() {
        binding.resultView.reset();
    }

    /**
     * Quick setting of UI locked state
     */
    public final void setLocked(boolean locked) {
        if (locked) {
            binding.resultView.setVipMode(false);
            binding.vipDialog.show(getSupportFragmentManager(), "开通VIP后，即可查看分数和测脸详情");
        } else {
            binding.resultView.setVipMode(true);
            binding.vipDialog.dismiss();
        }
    }

    /**
     * Initialize share button
     */
    public final void setupShareHead() {
        if (AgreementUrls.verifyEnabled) {
            NormalHeadView headView = findViewById(R.id.view_head);
            headView.setRightButton(R.drawable.ic_h_ic_share_three, "分享保存", view -> showShareDialog(false));
        }
    }

    /**
     * Schedule trial quota check tasks
     */
    public final void scheduleTrialCheck() {
        handler = new Handler(Looper.getMainLooper());
        // Uses the main looper with a static method reference, so the posted runnable holds no
        // reference to this activity.
        handler.postDelayed(FaceActivity::showTrialCount, 100L);
    }

    /**
     * Show share dialog box
     */
    public final void showShareDialog(boolean showClose) {
        if (binding.vipDialog.isShowing()) {
            ToastUtils.showLong(getString(R.string.vip_dialog_showing));
        } else {
            ShareDialog.showWithView(this, binding.resultView.getScanResultContent(), getSupportFragmentManager());
        }
    }

    /**
     * View model initialization
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(FaceViewModel.class);
        Intent intent = getIntent();
        // With no intent or no extra the path is null, and loadImage then does nothing.
        imagePathState = intent != null ? intent.getStringExtra(KEY_IMAGE) : null;
    }

    /**
     * Load the image and start detection
     */
    public final void loadImage(String path) {
        if (path != null) {
            binding.resultView.load(path);
            // Each new image gets its own single token retry.
            tokenRetried = false;
            detectFace(path);
            resetResult();
        }
    }

    /**
     * Re-check VIP status for non-VIP users
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!VipUtils.isVip()) {
            VipUtils.fetchVipEndTime(null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Static helper to start FaceActivity with an image path */
        public final void start(Context context, String imagePath) {
            Intent intent = new Intent(context, FaceActivity.class);
            intent.putExtra(KEY_IMAGE, imagePath);
            // With a null context the intent is built but no activity starts.
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }
}
