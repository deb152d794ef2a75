/*
 * Analyses one face photo and shows its attributes. A photo path comes from the launch intent or
 * from the album picker in onActivityResult, and both go through detectFace, which uploads it with
 * a token from BaiduTokenManager. The scan animation starts only when the upload was started. The
 * callbacks then swap the upload prompt for the result panel and fill the text views from the
 * first face found. A shadow covers the results for logged-out users, or for non-VIP users while
 * the VIP switch is on; a code 5 event or onResume removes it.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.baidu.BaiduFaceDetect;
import com.norbeno.ydhairpaint.ui.baidu.BaiduTokenManager;
import com.torrilia.facelib.baidu.BaiduFaceAttributes;
import com.torrilia.facelib.ui.bean.BaiduInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.dialog3.PayConfirmDialog;
import app.dialog3.RechargeDialog;
import app.dialog3.ShareDialog;
import app.common.core.util.picker.ImagePicker;
import app.util.NumberUtils;
import app.util.ToastUtils;
import app.vip.VipUtils;
import network.NetworkUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-private so that FaceActivity_ViewBinding, in the same package, can assign these
     * views.
     */
    ImageView mIvBgPhoto;
    ImageView mIvPhoto;
    View mIvPhotoScan;
    TextView mTvScore;
    TextView mTvAge;
    TextView mTvShape;
    TextView mTvDetail;
    TextView mTvGender;
    TextView mTvExpression;
    TextView mTvEmotion;
    TextView mTvEyes;
    TextView mTvGlasses;
    TextView mTvRace;
    TextView mTvUpPhoto;
    View mViewUpPhoto;
    View mViewResult;
    View mViewResultShadow;
    View mViewFaceContent;
    /**
     * Starts at 100 and is replaced by the measured photo height once startScanAnimation runs; it
     * only sizes the scan line.
     */
    private int photoHeight = 100;

    /**
     * Intent extra holding the local photo to analyse; an empty or missing value shows the upload
     * prompt instead.
     */
    private static final String KEY_PHOTO_PATH = "key_path";
    /**
     * Intent extra holding a background image that is only displayed and never analysed.
     */
    private static final String KEY_PATH_BG = "key_path_bg";


    /**
     * Opts in to event bus delivery, which loginSuccess needs to receive login events.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean isFullScreenEnabled() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Pairs the bottom_out exit with the bottom_in enter animation that both launch methods
        // use.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_face;
    }

    public static void launch(Activity activity, String path) {
        // Starting from a destroyed or finishing activity is skipped silently.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        Intent intent = new Intent(activity, FaceActivity.class);
        intent.putExtra(KEY_PHOTO_PATH, path);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    public static void launchWithBackground(Activity activity, String photoUrl) {
        Intent intent = new Intent(activity, FaceActivity.class);
        // A null URL is stored as an empty string, which initData treats the same as no
        // background.
        intent.putExtra(KEY_PATH_BG, photoUrl != null ? photoUrl : "");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    /**
     * Maps the raw beauty value onto a base of 76, where each point adds 0.24: a beauty of 50
     * gives 50 × 2.4 / 10 = 12, so 76 + 12 = 88 is shown, and 0 shows 76.
     */
    private String formatBeauty(double beauty) {
        double bonus = beauty * 2.4 / 10;
        return NumberUtils.formatDouble(76 + bonus);
    }

    /**
     * 检测图片
     *
     * @param path 图片路径
     */
    private boolean detectFace(String path) {
        // Both checks run before the upload; on either failure the views stay as they were, only a
        // toast is shown, and false tells the caller not to start the scan.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(getString(R.string.str_no_network));
            return false;
        }

        String token = BaiduTokenManager.getToken();
        if (TextUtils.isEmpty(token)) {
            BaiduTokenManager.getToken();
            ToastUtils.showShort("发生异常，请重试");
            return false;
        }

        // The result arrives later through onFail or onSuccess, so true only means the request was
        // sent, not that a face was found.
        BaiduFaceDetect.upload(token, path, new com.zhpan.idea.net.common.DefaultObserver<BaiduInfo>() {
            @Override
            public void onFail(int statusCode, String message) {
                ToastUtils.showLong(message);
                // On failure the panel returns to the upload prompt and every field is reset, so
                // no earlier result stays on screen.
                mIvPhotoScan.setVisibility(View.INVISIBLE);
                mViewResult.setVisibility(View.GONE);
                mViewUpPhoto.setVisibility(View.VISIBLE);

                clearResult();
            }

            @Override
            public void onSuccess(BaiduInfo info) {
                // Swaps the upload prompt for the result panel before filling it, then hands the
                // response to showResult.
                mIvPhotoScan.setVisibility(View.INVISIBLE);
                mViewResult.setVisibility(View.VISIBLE);
                mViewUpPhoto.setVisibility(View.GONE);

                showResult(info);
            }
        });
        return true;
    }

    private void showResult(BaiduInfo info) {
        // 检查权限
        if (!UserManager.getInstance().isLogin()) {
            PayConfirmDialog.show(getSupportFragmentManager());
            mViewResultShadow.setVisibility(View.VISIBLE);

        } else if (VipUtils.checkVipSwitch()) {
            if (!VipUtils.isVip()) {
                mViewResultShadow.setVisibility(View.VISIBLE);
                RechargeDialog.show(this, "测脸型");
            }
        }

        BaiduInfo.ResultBean.FaceListBean bean;

        // A null result, a null face list or an empty list all raise an exception here and end up
        // as the same analysis-failed path.
        try {
            bean = info.getResult().getFace_list().get(0);
        } catch (Exception e) {
            e.printStackTrace();

            bean = null;
        }

        if (bean == null) {
            ToastUtils.showShort("分析失败");
            clearResult();

            return;
        }


        // Score and age are always written; each attribute below is written only when its
        // sub-object is present, otherwise the view keeps the text it already had.
        String score = formatBeauty(bean.getBeauty());
        mTvScore.setText(score);
        mTvAge.setText(String.valueOf(bean.getAge()));

        if (bean.getFace_shape() != null) {
            String shape = BaiduFaceAttributes.translateFaceShape(bean.getFace_shape().getType());
            mTvShape.setText(shape);
        }

        if (bean.getGender() != null) {
            String gender = BaiduFaceAttributes.translateGender(bean.getGender().getType());
            mTvGender.setText(gender);
        }

        if (bean.getExpression() != null) {
            String expression = BaiduFaceAttributes.describeSmile(bean.getExpression().getType());
            mTvExpression.setText(expression);
        }

        if (bean.getEmotion() != null) {
            String emotion = BaiduFaceAttributes.translateEmotion(bean.getEmotion().getType());
            mTvEmotion.setText(emotion);
        }

        if (bean.getEye_status() != null) {
            final String eyes = BaiduFaceAttributes.getEyeStatusText(bean.getEye_status().getLeft_eye(), bean.getEye_status().getRight_eye());
            mTvEyes.setText(eyes);
        }

        if (bean.getGlasses() != null) {
            final String glasses = BaiduFaceAttributes.translateGlasses(bean.getGlasses().getType());
            mTvGlasses.setText(glasses);
        }

        if (bean.getRace() != null) {
            final String race = BaiduFaceAttributes.translateRace(bean.getRace().getType());
            mTvRace.setText(race);
        }

        if (bean.getFace_shape() != null) {
            String type = bean.getFace_shape().getType();
            // A null type is passed on as "", so describeFaceShape always gets a non-null string.
            type = type == null ? "" : type;

            final String detail = BaiduFaceAttributes.describeFaceShape(type);
            mTvDetail.setText(detail);
        }

        // The share action is added to the header only after a face has been read successfully, so
        // a failed run never offers sharing.
        setupShareButton();
    }

    private void clearResult() {
        // Score, age and shape fall back to "--"; the other attributes become empty.
        mTvScore.setText("--");
        mTvAge.setText("--");
        mTvShape.setText("--");

        mTvGender.setText("");
        mTvExpression.setText("");
        mTvEmotion.setText("");
        mTvEyes.setText("");
        mTvGlasses.setText("");
        mTvRace.setText("");
        mTvDetail.setText("");
    }

    private void setupShareButton() {
        NormalHeadView mHeadView = findViewById(R.id.view_head);
        mHeadView.setAction(R.drawable.h_ic_share_three, "分享保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the rendering of mViewFaceContent, so everything inside that view,
                // including any visible shadow, is what gets shared.
                ShareDialog.showWithView(FaceActivity.this,mViewFaceContent, getSupportFragmentManager());
            }
        });
    }

    private void startScanAnimation() {
        // The scan line is shown at once, but its sizes are read only after mIvPhoto has been laid
        // out, because getHeight returns 0 before layout.
        mIvPhotoScan.setVisibility(View.VISIBLE);
        // 等待布局
        mIvPhoto.post(() -> {
            // 平移动画
            int ty = mIvPhoto.getHeight() - mIvPhotoScan.getHeight();




            photoHeight = mIvPhoto.getHeight();

            // 扫描线宽度为图片高度的三分之一
            mIvPhotoScan.getLayoutParams().width = photoHeight / 3;


            // Slides the line down once while scaleX widens it tenfold and back, both over 13 s at
            // a constant rate.
            ObjectAnimator translate = ObjectAnimator.ofFloat(
                    mIvPhotoScan,
                    "translationY",
                    0f,
                    ty
            );

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mIvPhotoScan, "scaleX", 1f, 10f, 1f);
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new LinearInterpolator());
            set.play(translate).with(scaleX);
            set.setDuration(13000L);
            set.start();
        });




    }

    @Override
    protected void initData() {
        // Results are cleared before detection, so the fields show "--" or blanks until the
        // response arrives.
        final String photoPath = getIntent().getStringExtra(KEY_PHOTO_PATH);
        if (!TextUtils.isEmpty(photoPath)) {
            mViewUpPhoto.setVisibility(View.GONE);
            mViewResult.setVisibility(View.VISIBLE);

            // 显示 图片
            GlideUtils.load(photoPath, mIvPhoto);
            clearResult();
            if (detectFace(photoPath)) {
                startScanAnimation();
            }

        } else {
            mViewUpPhoto.setVisibility(View.VISIBLE);
            mViewResult.setVisibility(View.GONE);
        }

        // 获取背景图片
        final String photoNetBgPath = getIntent().getStringExtra(KEY_PATH_BG);
        // The background loads independently of the analysed photo, and an empty value leaves the
        // view unchanged.
        if (!TextUtils.isEmpty(photoNetBgPath)) {
            // 显示 图片
            GlideUtils.load(photoNetBgPath, mIvBgPhoto);
        }

        // 我的上传点击
        mTvUpPhoto.setOnClickListener(this);
        // This is the same view as mViewResultShadow, so tapping the shadow goes through onClick.
        View lay = findViewById(R.id.face_lay_result_shadow);
        lay.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }


        // Only code 5 removes the shadow; any other code, or a null message, is ignored.
        if (eventMessage.getCode() == 5) {
            mViewResultShadow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // Only the first picked item is used, and its compressed path is both
                    // displayed and uploaded.
                    if (selectList != null && selectList.size() > 0) {
                        final LocalMedia media = selectList.get(0);
                        final String photoPath = media.getCompressPath();
                        // Unlike initData, the fields are not reset here, so the previous result
                        // stays visible until the new callback replaces it.
                        GlideUtils.load(photoPath, mIvPhoto);
                        if (detectFace(photoPath)) {
                            startScanAnimation();
                        }
                    }

                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.face_lay_result_shadow:
                // Tapping the shadow opens the recharge dialog again.
                RechargeDialog.show(this, "测脸型");
                break;

            case R.id.face_tv_up_photo:
                ImagePicker.openAlbum(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Removes the shadow on return only if the VIP switch is off or the user is now VIP; a
        // shadow shown because the user is logged out stays until the code 5 event.
        if (mViewResultShadow.getVisibility() == View.VISIBLE) {
            if (!VipUtils.checkVipSwitch()) {
                mViewResultShadow.setVisibility(View.GONE);

            } else {
                if(VipUtils.isVip()) {
                    mViewResultShadow.setVisibility(View.GONE);
                }
            }
        }
    }

}
