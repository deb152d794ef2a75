/*
 * Fills each FaceActivity view field by looking up its id in the given root view. The findRequired
 * calls fail at bind time, naming the field from the description string, when an id is missing or
 * has the wrong view type. The ids face_tv_up_photo and face_lay_result_shadow are also the ones
 * that FaceActivity.onClick switches on.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeno.ydhairpaint.R;

public class FaceActivity_ViewBinding implements Unbinder {


        /**
         * Every lookup runs before the activity uses any field, so initData and the callbacks can
         * rely on all of them being non-null.
         */
        public FaceActivity_ViewBinding(final FaceActivity target, View source) {

            target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.face_iv_photo, "field 'mIvPhoto'", ImageView.class);
            target.mIvBgPhoto = Utils.findRequiredViewAsType(source, R.id.face_iv_photo_bg, "field 'mIvBgPhoto'", ImageView.class);
            target.mIvPhotoScan = Utils.findRequiredView(source, R.id.face_iv_photo_scan, "field 'mIvPhotoScan'");
            target.mTvScore = Utils.findRequiredViewAsType(source, R.id.face_tv_score, "field 'mTvScore'", TextView.class);
            target.mTvAge = Utils.findRequiredViewAsType(source, R.id.face_tv_age, "field 'mTvAge'", TextView.class);
            target.mTvShape = Utils.findRequiredViewAsType(source, R.id.face_tv_shape, "field 'mTvShape'", TextView.class);
            target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.face_tv_detail, "field 'mTvDetail'", TextView.class);
            target.mTvGender = Utils.findRequiredViewAsType(source, R.id.face_tv_gender, "field 'mTvGender'", TextView.class);
            target.mTvExpression = Utils.findRequiredViewAsType(source, R.id.face_tv_expression, "field 'mTvExpression'", TextView.class);
            target.mTvEmotion = Utils.findRequiredViewAsType(source, R.id.face_tv_emotion, "field 'mTvEmotion'", TextView.class);
            target.mTvEyes = Utils.findRequiredViewAsType(source, R.id.face_tv_eye_status, "field 'mTvEyes'", TextView.class);
            target.mTvGlasses = Utils.findRequiredViewAsType(source, R.id.face_tv_glasses, "field 'mTvGlasses'", TextView.class);
            target.mTvRace = Utils.findRequiredViewAsType(source, R.id.face_tv_race, "field 'mTvRace'", TextView.class);
            target.mTvUpPhoto = Utils.findRequiredViewAsType(source, R.id.face_tv_up_photo, "field 'mTvUpPhoto'", TextView.class);
            target.mViewUpPhoto = Utils.findRequiredView(source, R.id.face_no_picture, "field 'mViewUpPhoto'");
            target.mViewResult = Utils.findRequiredView(source, R.id.face_lay_result, "field 'mViewResult'");
            target.mViewResultShadow = Utils.findRequiredView(source, R.id.face_lay_result_shadow, "field 'mViewResultShadow'");
            target.mViewFaceContent = Utils.findRequiredView(source, R.id.lay_face_content, "field 'mViewFaceContent'");
        }

        /**
         * Nothing is released here, so the activity keeps its view references after unbind.
         */
        @Override
        public void unbind() {
        }
    }
