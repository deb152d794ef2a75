/*
 * Assigns InformationActivity's banner, title and body views from the root view; a missing id or a
 * wrong view type fails with the named field.
 */
package com.norbeno.ydhairpaint.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeno.ydhairpaint.R;
import com.youth.banner.Banner;

public class InformationActivity_ViewBinding implements Unbinder {


    public InformationActivity_ViewBinding(final InformationActivity target, View source) {

        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.information_banner, "field 'mBannerView'", Banner.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.information_title, "field 'mTvTitle'", TextView.class);
        target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.information_detail, "field 'mTvDetail'", TextView.class);
    }

    /**
     * Nothing is released, so the activity keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
