/*
 * Turns parts of a TextView's text into styled clickable spans. highlightKeywords colours the
 * first occurrence of each keyword, and optionally the whole text, with spans whose clicks do
 * nothing. addLinks colours the first occurrence of the protocol and policy strings in the theme
 * colour and routes their taps to a TextLinkListener. Both copy the view's current text into a
 * SpannableStringBuilder, set a pressed-highlight colour, attach spans and install
 * LinkMovementMethod so the spans receive touches. The two strings are read once, when the class
 * is first loaded, so RegularManager must be ready before any use.
 */
package app.widget;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.regular.ColorIds;
import app.regular.RegularManager;
import app.regular.StringIds;
import app.callback.TextLinkListener;

/**
 * 文本链接处理工具类
 *
 */
public class TextLinkHelper {

    // 协议和隐私政策文本
    private final static String protocolText = RegularManager.getInstance().getString(StringIds.regular_protocal);
    /**
     * Both strings are resolved once at class initialisation; later changes to what RegularManager
     * returns are not seen.
     */
    private final static String policyText = RegularManager.getInstance().getString(StringIds.regular_policy);

    /**
     * 高亮TextView中的关键词
     *
     * @param textView 要处理的TextView
     * @param color    高亮颜色
     * @param colorRes 整段文本的颜色资源，为0时不设置
     * @param keywords 要高亮的关键词列表
     */
    public static void highlightKeywords(TextView textView, int color, int colorRes, String... keywords) {
        // A null view or empty text returns before any highlight colour or span is applied.
        if (textView == null) {
            return;
        }
        String text = textView.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            // If the highlight colour cannot be resolved, the error is only printed and the spans
            // are still built.
            int highLightColor = ContextCompat.getColor(RegularManager.getInstance().getApplication(), ColorIds.regular_highlight_hint);
            textView.setHighlightColor(highLightColor);
        } catch (Exception e) {
            e.printStackTrace();
            // 把异常信息记录到日志
        }

        // The copy is of the plain string, so any spans already on the view are dropped.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);

        // 设置整段文本颜色
        if (colorRes != 0) {
            // The whole-text colour uses a ClickableSpan whose onClick does nothing; colorRes is a
            // colour resource id resolved on every draw.
            try {
                ClickableSpan textColorSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        int textColor = ContextCompat.getColor(RegularManager.getInstance().getApplication(), colorRes);
                        ds.setColor(textColor);
                        ds.setUnderlineText(false);
                    }
                };
                spannableStringBuilder.setSpan(textColorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
                // 把异常信息记录到日志
            }
        }

        // Only the first occurrence of each keyword is marked; with keyword "camera" in "camera
        // and camera", the span covers 0 to 6 only.
        for (String keyword : keywords) {
            int start = text.indexOf(keyword);
            int end = start + keyword.length();
            // end is computed before this check but only used once start is known to be found.
            if (start == -1) {
                continue;
            }

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // A color of 0 falls back to RegularManager's highlight colour, read at draw
                    // time.
                    ds.setColor(color == 0 ? RegularManager.getInstance().getHighLightColor() : color);

                    ds.setUnderlineText(false);
                }
            };

            spannableStringBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableStringBuilder);
        // LinkMovementMethod routes taps to the ClickableSpans and shows the highlight colour on
        // the pressed span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
    }

    /**
     * 为TextView中的特定文本设置点击事件和样式
     *
     * @param textView 要处理的TextView
     * @param listener 监听器
     */
    public static void addLinks(TextView textView, TextLinkListener listener) {
        if (textView == null) {
            return;
        }

        // Empty text is not rejected here; it is copied and written back like any other.
        String text = textView.getText().toString();

        try {
            int highLightColor = ContextCompat.getColor(RegularManager.getInstance().getApplication(), ColorIds.regular_highlight_hint);
            textView.setHighlightColor(highLightColor);
        } catch (Exception e) {
            e.printStackTrace();
            // 把异常信息记录到日志
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);

        // 获取协议和隐私政策文本的索引位置
        int startProtocol = text.indexOf(protocolText);
        // Only the first occurrence of each string is linked; with policyText "Privacy Policy" at
        // index 10, the span runs from 10 to 24. A start of -1 leaves a meaningless end that is
        // never used.
        int endProtocol = startProtocol + protocolText.length();
        int startPolicy = text.indexOf(policyText);
        int endPolicy = startPolicy + policyText.length();


        // 协议文本点击事件
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A null listener still yields styled links that do nothing when tapped.
                if (listener != null) {
                    listener.onProtocolClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links take the theme colour, read on each redraw, without underline.
                ds.setColor(RegularManager.getInstance().getThemeColor());
                ds.setUnderlineText(false);
            }
        };

        // 隐私政策文本点击事件
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onPolicyClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RegularManager.getInstance().getThemeColor());
                ds.setUnderlineText(false);
            }
        };

        // 文本中没有对应内容时不设置
        if (startProtocol != -1) {
            spannableStringBuilder.setSpan(protocolSpan, startProtocol, endProtocol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (startPolicy != -1) {
            spannableStringBuilder.setSpan(policySpan, startPolicy, endPolicy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableStringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);

    }
}
