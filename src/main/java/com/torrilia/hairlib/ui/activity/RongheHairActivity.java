/*
 * Lets the user pick one of three template images and then an album photo, sends both to a remote
 * fusion call, and shows the returned bitmap beside the chosen photo. A tap on a template stores
 * its index in selectedIndex and opens the album. onActivityResult passes the picked path to
 * detectHair. detectHair needs an access token, turns the drawable matching selectedIndex into
 * Base64 and uploads it with the path. init starts a token fetch early, and detectHair asks again
 * if no token is held yet.
 */
package com.torrilia.hairlib.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.util.ClickUtils;
import app.util.ToastUtils;
import app.common.core.util.picker.ImagePicker;
import app.module.hair.R;

import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.ydhairpaint.ui.baidu.BaiduTokenManager;
import com.torrilia.hairlib.baidu.BaiduRongheDetect;
import com.torrilia.hairlib.baidu.FileUtil;

public class RongheHairActivity extends BaseActivity implements View.OnClickListener {
    private ImageView template0View;
    private ImageView template1View;
    private ImageView template2View;
    private ImageView sourceView;
    private ImageView resultView;
    /**
     * Index of the chosen template, 0 to 2. In detectHair, 0 and 1 each map to their own drawable,
     * and any other value maps to the third.
     */
    private int selectedIndex = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_ronghe_hair;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // The thumbnails are not all the images that get uploaded. For the first two templates,
        // detectHair sends ic_i0_people and ic_i1_people, and only the third uses the same
        // drawable for both.
        template0View = findViewById(R.id.iv_template0);
        template0View.setImageResource(R.drawable.ic_i0_hair);
        template0View.setOnClickListener(this);
        template1View = findViewById(R.id.iv_template1);
        template1View.setOnClickListener(this);
        template1View.setImageResource(R.drawable.ic_i1_hair);
        template2View = findViewById(R.id.iv_template2);
        template2View.setOnClickListener(this);
        template2View.setImageResource(R.drawable.ic_f_man3);
        resultView = findViewById(R.id.iv_result);
        sourceView = findViewById(R.id.iv_source);
        BaiduTokenManager.getToken();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = ImagePicker.getPickedPath(requestCode, resultCode, data);
        // A cancelled pick or any other result brings no photo.
        if (!TextUtils.isEmpty(path)) {
            detectHair(path);
        }
    }

    @Override
    public void onClick(View view) {
        // When ClickUtils.isFastClick reports a too-quick tap, the click is ignored, so the album
        // is not opened twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_template0) {
            selectTemplate(view, 0);
        } else if (id == R.id.iv_template1) {
            selectTemplate(view, 1);
        } else if (id == R.id.iv_template2) {
            selectTemplate(view, 2);
        }
    }

    private void selectTemplate(View view, int index) {
        // All three are dimmed to 0.54 alpha first and the tapped one is then set to full alpha,
        // so exactly one looks selected.
        template0View.setAlpha(0.54f);
        template1View.setAlpha(0.54f);
        template2View.setAlpha(0.54f);
        view.setAlpha(1.0f);
        selectedIndex = index;
        // The picked photo comes back through onActivityResult, so selectedIndex must already be
        // set when this call is made.
        ImagePicker.openAlbum(this);
    }


    private void detectHair(String path) {
        String accessToken = BaiduTokenManager.getToken();
        // With no token yet, another fetch is requested and the user is asked to tap again. The
        // photo just picked is dropped and has to be picked again.
        if (TextUtils.isEmpty(accessToken)) {
            BaiduTokenManager.getToken();
            ToastUtils.showShort("再点击一次");
            return;
        }
        String template;
        if (selectedIndex == 0) {
            template = FileUtil.toBase64(this, R.drawable.ic_i0_people);
        } else if (selectedIndex == 1) {
            template = FileUtil.toBase64(this, R.drawable.ic_i1_people);
        } else {
            template = FileUtil.toBase64(this, R.drawable.ic_f_man3);
        }
        ToastUtils.showShort("请稍等,加载中...");
        // The result arrives in the observer's onSuccess, which updates both image views.
        BaiduRongheDetect.upload(this, template, path, new com.zhpan.idea.net.common.DefaultObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // A null or recycled bitmap cannot be drawn, so that case shows an error toast.
                // The source photo is loaded next to the result only on success.
                if (bitmap != null && !bitmap.isRecycled()) {
                    resultView.setImageBitmap(bitmap);
                    GlideUtils.loadImage(RongheHairActivity.this, sourceView, path);
                } else {
                    ToastUtils.showShort("发生异常，请稍后再试");
                }

            }
        });
    }

}
