/*
 * Dialog with a single copy button: tapping it puts a fixed text on the system clipboard, shows a
 * success toast and closes the dialog. It has no presenter. onStart sizes its window to the screen
 * width minus 60dp, with the height wrapping the content.
 */
package ui.contact;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;
import com.norbeno.ydhairpaint.R;

import app.base.BasePresenter;
import app.dialog2.BaseDialog;
import app.util.ToastUtils;

public class ContactDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Shown with a null tag, so the dialog cannot be found by tag later; the returned reference is
     * the way to reach it.
     */
    public static ContactDialog showDialog(FragmentManager manager) {
        ContactDialog dialog = new ContactDialog();
        dialog.show(manager , null);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_dialog_contact_service;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tv_btn_copy).setOnClickListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_btn_copy){
            copyText("helpdesk_001");
            ToastUtils.showShort("复制成功");
            dismiss();
        }
    }

    // 复制文本
    public void copyText(String content){
        // getContext is non-null only while the dialog is attached, which holds for clicks coming
        // from its own view.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clip = ClipData.newPlainText("simple text copy", content);
        cm.setPrimaryClip(clip);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The size is applied in onStart because the dialog window exists by then; on a
        // 1080px-wide screen at density 3, the width is 1080 - 180 = 900px.
        int width = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(60);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(width , height);
    }
}
