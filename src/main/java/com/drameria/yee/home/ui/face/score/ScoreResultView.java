/*
 * Shows a face photo with its beauty score and attribute text from a BaiduInfo result. The child
 * views are found in onFinishInflate, so the layout must contain the four ids. setActivity must be
 * called before load, which passes the activity to Glide. showResult fills in the texts or the
 * failure message, and setVipMode hides them without changing the layout.
 */
package com.drameria.yee.home.ui.face.score;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.torrilia.facelib.baidu.BaiduFaceAttributes;
import com.torrilia.facelib.ui.bean.BaiduInfo;

import com.drameria.yee.home.R;

/**
 * The photo under test with its score and attributes; out of VIP mode the score and attributes are
 * hidden.
 */
public class ScoreResultView extends LinearLayout {
    private Activity activity;
    private View content;
    private ImageView photoView;
    private TextView scoreView;
    private TextView detailView;

    public ScoreResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = findViewById(R.id.face_result_content);
        photoView = findViewById(R.id.face_result_photo);
        scoreView = findViewById(R.id.face_result_score);
        detailView = findViewById(R.id.face_result_detail);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void load(String path) {
        // activity stays null until setActivity is called.
        GlideUtils.loadImage(activity, photoView, path);
    }

    public void reset() {
        scoreView.setText("");
        detailView.setText("");
    }

    /**
     * A null result shows the failure text.
     */
    public void showResult(BaiduInfo info) {
        if (info == null) {
            // On a null result the failure text replaces the score and the detail is blanked, so
            // old values do not stay on screen.
            scoreView.setText(R.string.v23_face_failed);
            detailView.setText("");
            return;
        }
        scoreView.setText(getContext().getString(R.string.v23_face_score, BaiduFaceAttributes.getBeauty(info)));
        // The detail string takes the age, gender, face shape name and first emotion entry as its
        // four format arguments.
        detailView.setText(getContext().getString(R.string.v23_face_detail, BaiduFaceAttributes.getAge(info),
                BaiduFaceAttributes.getGender(info), BaiduFaceAttributes.getFaceShapeName(info),
                BaiduFaceAttributes.getEmotion(info)[0]));
    }

    public void setVipMode(boolean vip) {
        // INVISIBLE keeps the space of both texts, so hiding them does not shift the layout.
        int visibility = vip ? VISIBLE : INVISIBLE;
        scoreView.setVisibility(visibility);
        detailView.setVisibility(visibility);
    }

    public View getScanResultContent() {
        return content;
    }

    public View getPhotoView() {
        return photoView;
    }
}
