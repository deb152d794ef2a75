package com.torrilia.commonlib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.vip.recharge.RechargeFragment;

/**
 * Holds the VIP plans (RechargeFragment) inside a layout; needs an id, which is the fragment's container.
 */
public class RechargeView extends FrameLayout {
    public RechargeView(Context context) {
        super(context);
    }

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** tips: the line shown above the plans (may be null). */
    public void init(FragmentManager fragmentManager, String tips) {
        fragmentManager.beginTransaction().replace(getId(), RechargeFragment.newInstance(tips)).commit();
    }
}
