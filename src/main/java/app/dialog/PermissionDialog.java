/*
 * Shows an image dialog that reports regular_dialog_img_big as its layout and is filled from a
 * DialogBean in the constructor. The buttons are wired and the positive one styled first. Then,
 * when the bean is non-null, the constructor applies colours, backgrounds, the image, the title,
 * the highlighted content, the button labels and an optional tips line. Positive and negative taps
 * forward the View to actionListener's onOkClick and onCancelClick when a listener is set. The
 * public setters write straight into their views and can be called again after construction to
 * change the text or image.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.comm.regular.bean.DialogBean;

import app.regular.BaseDialog;
import app.regular.LayoutIds;
import app.regular.RegularManager;
import app.regular.ViewIds;
import app.widget.ButtonStyler;

/**
 * 图片弹窗
 */
public class PermissionDialog extends BaseDialog {

    public PermissionDialog(Context context, DialogBean dialogBean) {
        super(context, dialogBean);

        // 绑定按钮点击事件
        bindButtons();

        // 应用按钮样式
        ButtonStyler.applyStateBackground(findViewById(ViewIds.tv_regular_positive));

        // With a null bean only the click handlers and the positive button's background are set;
        // the image, texts and tips keep the layout defaults.
        if (dialogBean != null) {
            // 应用颜色配置
            final int okColor = dialogBean.okColor;
            // Each colour of 0 means not configured and leaves the layout's colour.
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

            // With isBlur set, the root background is never recoloured, whatever bigBackground
            // holds.
            if (!dialogBean.isBlur) {
                int bigBackground = dialogBean.bigBackground;
                if (bigBackground != 0) {
                    setBackgroundColor(ViewIds.llyt_regular_rootview, bigBackground);
                }
            }

            // 应用标题和内容
            setImage(dialogBean.icon);
            setTitle(dialogBean.title);
            // highLightText is the only keyword; colour 0 highlights it in the global highlight
            // colour, not the content colour.
            setContent(dialogBean.content, 0, dialogBean.highLightText);
            // 应用按钮文字
            setCancelText(dialogBean.cancel);
            setOkText(dialogBean.ok);

            // 如果是设置项，展示 Tips
            if (dialogBean.isSetting) {
                // Setting prompts show the tips line in the global highlight colour with
                // permissionTips; otherwise it becomes GONE and takes no space.
                TextView tvRegularTips = findViewById(ViewIds.tv_regular_tips);
                tvRegularTips.setVisibility(View.VISIBLE);
                tvRegularTips.setTextColor(RegularManager.getInstance().getHighLightColor());
                setText(ViewIds.tv_regular_tips, dialogBean.permissionTips);
            } else {
                TextView tvRegularTips = findViewById(ViewIds.tv_regular_tips);
                tvRegularTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定按钮点击事件
     */
    private void bindButtons() {
        // 确定按钮
        setOnClick(ViewIds.tv_regular_positive, new ClickListener() {
            @Override
            public void onClick(View view) {
                // actionListener is read at tap time, so one assigned after construction still
                // receives the event.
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
    }

    /**
     * 获取布局资源ID
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        // Any replacement layout must contain every view looked up here, such as iv_regular_image
        // and tv_regular_tips, since the constructor uses the tv_regular_tips view directly
        // without a null check.
        return LayoutIds.regular_dialog_img_big;
    }

    /**
     * 设置图片内容
     *
     * @param resId 图片资源
     */
    public void setImage(int resId) {
        // Called by the constructor with the bean's icon; calling it again swaps the image.
        setImageResource(ViewIds.iv_regular_image, resId);
    }

    /**
     * 设置取消按钮文本
     *
     * @param charSequence 按钮文本
     */
    public void setCancelText(String charSequence) {
        setText(ViewIds.tv_regular_negative, charSequence);
    }

    /**
     * 设置内容
     *
     * @param charSequence 内容
     * @param color        高亮颜色
     * @param keywords     要高亮的关键词
     */
    public void setContent(String charSequence, int color, String... keywords) {
        // The text is written first so the keywords are highlighted in the new content rather than
        // the old.
        setText(ViewIds.tv_regular_describe, charSequence);
        // 高亮关键词
        highlightKeywords(ViewIds.tv_regular_describe, color, keywords);
    }

    /**
     * 设置确定按钮文本
     *
     * @param charSequence 按钮文本
     */

    public void setOkText(String charSequence) {
        setText(ViewIds.tv_regular_positive, charSequence);
    }

    /**
     * 设置标题
     *
     * @param charSequence 标题内容
     */
    public void setTitle(String charSequence) {
        setText(ViewIds.tv_regular_title, charSequence);
    }
}
