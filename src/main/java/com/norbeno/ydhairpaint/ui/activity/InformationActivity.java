/*
 * Shows one Information item as an image banner, a title and an indented body. The item is handed
 * over through the static field set in start, not through the intent. The banner auto-play is
 * stopped in onPause and restarted in onResume.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norbeno.frameworklib.utils.glide.GlideBannerLoader;
import com.norbeno.ydhairpaint.R;
import com.youth.banner.Banner;

import isay.bmoblib.appmm.hair.Information;

import java.util.List;

import app.base.BaseActivity;
import app.base.BasePresenter;

public class InformationActivity extends BaseActivity {

    Banner mBannerView;
    TextView mTvTitle;
    TextView mTvDetail;

    /**
     * Shared by every instance: each one shows whatever the last start call stored, and a null
     * value leaves the screen empty.
     */
    private static Information information;

    public static void start(Activity activity, Information info) {
        Intent intent = new Intent(activity, InformationActivity.class);
        information = info;
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_information;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

        if(information != null) {

            List<String> sliderImgs = information.getImageList();
            mBannerView.setAdapter(new GlideBannerLoader(0));
            mBannerView.setDatas(sliderImgs);

            //启动轮播
            mBannerView.start();
            mTvTitle.setText(information.getTitle());

            String detail = information.getContent();
            if (detail != null) {
                StringBuilder builder = new StringBuilder();
                // Indents the first paragraph and every later line by eight spaces: "a\nb" becomes
                // "        a\n        b".
                builder.append("        ").append(detail);
                detail = builder.toString();
                detail = detail.replaceAll("\n", "\n" + "        ");
            }

            mTvDetail.setText(detail);



        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBannerView.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBannerView.start();
    }
}
