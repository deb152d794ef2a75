/*
 * Bottom sheet for topping up the balance, shown only when AgreementUrls.verifyEnabled is set and
 * a user is logged in. A logged-out user is sent to registration instead. An optional tip text
 * travels through the fragment arguments under "key_tips" and is handed, with the child fragment
 * manager, to the RechargeView in the layout.
 */
package app.dialog3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.ui.widget.RechargeView;

import app.Ids;
import app.Layouts;
import app.base.BasePresenter;
import app.dialog2.BaseBottomDialog;
import app.nav.Navigator;
import app.vip.pricing.AgreementUrls;

/**
 * 余额充值对话框
 *
 */
public class RechargeDialog extends BaseBottomDialog {

    /**
     * Returns null whenever no dialog is shown, so callers must check for null.
     */
    public static RechargeDialog show(FragmentActivity fragmentActivity, String type) {

        if (!AgreementUrls.verifyEnabled) {
            return null;
        }

        if (!UserManager.getInstance().isLogin()) { //谨防意外的
            //去到登录界面
            Navigator.openRegister(fragmentActivity);
            return null;
        }
        RechargeDialog dialog = new RechargeDialog();
        // Arguments are set only for a non-empty type, so a null or empty type leaves the dialog
        // without arguments.
        if (!TextUtils.isEmpty(type)) {
            Bundle pos = new Bundle();
            pos.putString("key_tips", type);
            dialog.setArguments(pos);
        }
        dialog.show(fragmentActivity.getSupportFragmentManager(), "tag");
        return dialog;
    }

    @Override
    protected void initView(View contentView) {

        // desc stays null when there are no arguments. With arguments but no "key_tips" key, it
        // becomes the empty default.
        String desc = null;
        Bundle pos = getArguments();
        if (pos != null) {
            desc = pos.getString("key_tips", "");
        }
        RechargeView dialog_view_recharge = (RechargeView) contentView.findViewById(Ids.dialog_view_recharge);
        dialog_view_recharge.init(getChildFragmentManager(), desc);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return Layouts.h_dialog_recharge;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
