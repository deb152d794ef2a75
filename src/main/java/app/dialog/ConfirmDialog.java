/*
 * Builds a confirmation dialog from a DialogBean. The constructor applies colours, backgrounds,
 * the formatted title and description, and the button labels, then wires both buttons and the
 * links inside the description. Button taps reach the inherited actionListener's click callbacks
 * with the tapped View, while taps on the protocol and policy phrases call onOk and onCancel. Each
 * callback is skipped while actionListener is null. The description must hold its final text
 * before bindButtons runs, because the link search reads it at that point.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.comm.regular.bean.DialogBean;

import app.regular.BaseDialog;
import app.regular.RegularManager;
import app.regular.ViewIds;
import app.callback.TextLinkListener;
import app.widget.ButtonStyler;
import app.widget.TextLinkHelper;

/**
 * 确定弹窗
 */
public class ConfirmDialog extends BaseDialog {

    public ConfirmDialog(Context context, DialogBean dialogBean) {
        super(context, dialogBean);
        applyBean(dialogBean);
        bindButtons();
    }

    /**
     * 应用 Bean 配置
     */
    private void applyBean(DialogBean dialogBean) {
        // A null bean skips every text and colour step, yet the positive button still gets its
        // pressed-state background below.
        if (dialogBean != null) {
            // 应用颜色配置
            final int okColor = dialogBean.okColor;
            // A value of 0 means not configured and keeps the layout's colour, so fully
            // transparent 0x00000000 cannot be requested through the bean.
            if (okColor != 0) {
                setTextColor(ViewIds.tv_regular_positive, okColor);
            }

            final int cancelColor = dialogBean.cancelColor;
            if (cancelColor != 0) {
                setTextColor(ViewIds.tv_regular_negative, cancelColor);
            }

            final int titleColor = dialogBean.titleColor;
            if (titleColor != 0) {
                setTextColor(ViewIds.tv_regular_title, titleColor);
            }

            final int contentColor = dialogBean.contentColor;
            if (contentColor != 0) {
                setTextColor(ViewIds.tv_regular_describe, contentColor);
            }

            final int smallBackground = dialogBean.smallBackground;
            if (smallBackground != 0) {
                setBackgroundColor(ViewIds.llyt_regular_container, smallBackground);
            }

            int bigBackground = dialogBean.bigBackground;
            if (bigBackground != 0) {
                setBackgroundColor(ViewIds.llyt_regular_rootview, bigBackground);
            }

            // These values fill the format placeholders below and are read from the RegularManager
            // singleton on each construction.
            final String appName = RegularManager.getInstance().getAppName();
            final String permissionInfo = RegularManager.getInstance().getPermissionInfo();
            final String permissionShort = RegularManager.getInstance().getPermissionShort();

            // 应用标题和内容
            String title = String.format(dialogBean.title, appName);
            // The title gets appName as its only argument; a title without a placeholder shows
            // unchanged, and a null title makes String.format throw.
            setText(ViewIds.tv_regular_title, title);


            // appName, permissionInfo, permissionShort and appName again fill the placeholders in
            // order; with content "%s wants %s" the result is appName, " wants ", permissionInfo,
            // and String.format ignores the unused extra arguments.
            String content = String.format(dialogBean.content, appName, permissionInfo, permissionShort, appName);
            setText(ViewIds.tv_regular_describe, content);

            // 应用按钮文字
            setText(ViewIds.tv_regular_positive, dialogBean.ok);
            setText(ViewIds.tv_regular_negative, dialogBean.cancel);
        }

        // 应用按钮样式
        ButtonStyler.applyStateBackground(findViewById(ViewIds.tv_regular_positive));
    }

    /**
     * 绑定按钮点击事件
     */
    private void bindButtons() {
        // 确定按钮
        setOnClick(ViewIds.tv_regular_positive, new ClickListener() {
            @Override
            public void onClick(View view) {
                // actionListener is read at tap time, so a listener assigned after construction
                // still gets the event.
                if (actionListener != null) {
                    actionListener.onOkClick(view);
                }
                Log.w("dkk", "click ok");
            }
        });

        // 取消按钮
        setOnClick(ViewIds.tv_regular_negative, new ClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onCancelClick(view);
                }

                Log.w("dkk", "click cancel");
            }
        });

        // 设置超链接文本点击事件
        TextView tvRegularDescribe = findViewById(ViewIds.tv_regular_describe);
        TextLinkHelper.addLinks(tvRegularDescribe, new TextLinkListener() {
            @Override
            public void onProtocolClick() {
                if (actionListener != null) {
                    // A tap on the protocol phrase reports as onOk, with no View.
                    actionListener.onOk();
                }
            }

            @Override
            public void onPolicyClick() {
                if (actionListener != null) {
                    // A tap on the policy phrase reports as onCancel.
                    actionListener.onCancel();
                }
            }
        });

    }

}
