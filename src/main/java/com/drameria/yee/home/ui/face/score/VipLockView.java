package com.drameria.yee.home.ui.face.score;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog3.RechargeDialog;

/**
 * Cover over a locked result with its message; a tap opens the VIP recharge (sign-in first for a
 * guest).
 */
public class VipLockView extends AppCompatTextView {

    public VipLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> RechargeDialog.show((FragmentActivity) getContext(), null));
    }

    public void show(FragmentManager fragmentManager, String message) {
        setText(message);
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
