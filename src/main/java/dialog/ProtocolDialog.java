/*
 * Builds the privacy-protocol confirm dialog as non-cancelable, so it closes only through its own
 * buttons.
 */
package dialog;

import android.content.Context;

import com.comm.regular.bean.DialogBean;

import app.dialog.ConfirmDialog;
import app.regular.RegularManager;
import app.regular.ViewIds;

/**
 * 隐私协议弹窗：highlightNegative 为 true 时“不同意”按钮使用高亮色
 */
public class ProtocolDialog extends ConfirmDialog {
    /**
     * Read only in the constructor, so it must be set before a dialog is built; later changes
     * leave existing dialogs as they are.
     */
    public static boolean highlightNegative = false;

    public ProtocolDialog(Context context, DialogBean dialogBean) {
        super(context, dialogBean);
        setCancelable(false);
        if (highlightNegative) {
            setTextColor(ViewIds.tv_regular_negative, RegularManager.getInstance().getHighLightColor());
        }
    }
}
