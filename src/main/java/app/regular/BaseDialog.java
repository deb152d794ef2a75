/*
 * A Dialog with the BaseDialog style whose layout comes from getLayoutId, plus helpers that set
 * text, colors, images and clicks on views by id. A click set through setOnClick runs the listener
 * and then dismisses the dialog. Every dismiss calls actionListener.onDismiss when a listener has
 * been set.
 */
package app.regular;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.comm.regular.bean.DialogBean;

import app.StyleRes;
import app.callback.ActionListener;
import app.widget.TextLinkHelper;

/**
 * 合规弹窗基类：按钮点击后关闭弹窗，关闭时回调 actionListener.onDismiss
 */
public class BaseDialog extends Dialog {
    public ActionListener actionListener;

    public BaseDialog(Context context, DialogBean dialogBean) {
        super(context, StyleRes.BaseDialog);
        // getLayoutId is called from the constructor, so a subclass override runs before that
        // subclass's own fields are initialized.
        setContentView(getLayoutId());
        setOnDismissListener(dialog -> {
            if (actionListener != null) {
                actionListener.onDismiss();
            }
        });
    }

    public int getLayoutId() {
        return LayoutIds.regular_dialog_img_big;
    }

    public void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void setTextColor(int id, int color) {
        ((TextView) findViewById(id)).setTextColor(color);
    }

    public void setBackgroundColor(int id, int color) {
        findViewById(id).setBackgroundColor(color);
    }

    public void setImageResource(int id, int resId) {
        ((ImageView) findViewById(id)).setImageResource(resId);
    }

    public void setOnClick(int id, ClickListener listener) {
        findViewById(id).setOnClickListener(view -> {
            listener.onClick(view);
            // The listener runs before dismiss, so onDismiss comes after the click has been
            // handled.
            dismiss();
        });
    }

    public void highlightKeywords(int id, int color, String... keywords) {
        TextLinkHelper.highlightKeywords(findViewById(id), color, 0, keywords);
    }

    public interface ClickListener {
        void onClick(View view);
    }
}
