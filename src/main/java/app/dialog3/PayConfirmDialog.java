/*
 * Bottom sheet with a confirm button and a cancel button. Confirming opens the registration screen
 * through Navigator and closes the sheet; cancelling only closes it.
 */
package app.dialog3;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.Ids;
import app.Layouts;
import app.base.BasePresenter;
import app.dialog2.BaseBottomDialog;
import app.nav.Navigator;
import app.vip.pricing.AgreementUrls;

/**
 * 确定后跳转到注册页面的弹框
 *
 */
public class PayConfirmDialog extends BaseBottomDialog implements View.OnClickListener {


    @Override
    protected int getLayoutId() {
        return Layouts.dialog_login;
    }

    /**
     * Returns null and shows nothing when AgreementUrls.verifyEnabled is false. Otherwise it
     * returns the new dialog even if showing it threw IllegalStateException, which is caught and
     * printed.
     */
    public static PayConfirmDialog show(FragmentManager fragmentManager) {
        if (!AgreementUrls.verifyEnabled) {
            return null;
        }
        final PayConfirmDialog dialog = new PayConfirmDialog();
        try {
            dialog.show(fragmentManager, "tag");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return dialog;
    }


    @Override
    protected void initView(View contentView) {
        // Both buttons share this dialog as their listener, so onClick tells them apart by view
        // id.
        contentView.findViewById(Ids.tv_pay_sure).setOnClickListener(this);
        contentView.findViewById(Ids.tv_pay_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case Ids.tv_pay_cancel: //取消
                dismiss();
                break;
            case Ids.tv_pay_sure: // 确定
                Navigator.openRegister(getActivity());
                dismiss();
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created; the dialog does no network or business work of its own.
        return null;
    }
}
