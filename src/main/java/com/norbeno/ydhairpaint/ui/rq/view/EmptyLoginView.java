/*
 * Shows an empty state with a title, a secondary line and a tappable action area. showBillEmpty
 * and showLoginEmpty fill the two texts from string resources and point the action at the VIP
 * screen or at registration. Both rely on the fields assigned in initViews. Each call replaces the
 * previous click listener, so the last method called decides where the tap goes.
 */
package com.norbeno.ydhairpaint.ui.rq.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.rq.activity.RegisterActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.VipActivity;

import app.core.base.widget.BaseEmptyView;

public class EmptyLoginView extends BaseEmptyView {
    private View sureLayout;
    private TextView titleView;
    private TextView thumbTitleView;

    public EmptyLoginView(Context context) {
        super(context);
    }

    public EmptyLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        sureLayout = findViewById(R.id.lay_empty_sure);
        titleView = findViewById(R.id.tv_empty_title);
        thumbTitleView = findViewById(R.id.tv_empty_thumb_title);
    }

    public void showBillEmpty() {
        titleView.setText(getResources().getString(R.string.str_bill_no_tips));
        thumbTitleView.setText(getResources().getString(R.string.str_bill_thumb_tips));

        sureLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VipActivity.start(getContext());
            }
        });
    }

    public void showLoginEmpty() {
        titleView.setText(getResources().getString(R.string.str_login_no_tips));
        thumbTitleView.setText(getResources().getString(R.string.str_login_thumb_tips));
        sureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the view to have been created with an Activity context; any
                // other context throws ClassCastException here.
                RegisterActivity.start((Activity) getContext());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_empty_login;
    }
}
