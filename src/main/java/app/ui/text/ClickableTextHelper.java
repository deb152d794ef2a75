/*
 * Colors up to two pieces of a TextView's text and can make each clickable. The first occurrence
 * of startText and the last occurrence of endText each get a color span, plus an underline-free
 * ClickableSpan when that side has a listener, and the result is set on the view.
 */
package app.ui.text;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * textview的文本部分着色，部分可点击
 *
 */

public class ClickableTextHelper {

    /**
     * colorHex goes to Color.parseColor, so it takes forms such as "#FF5722". For text "Read the
     * Terms and the Privacy Policy", startText "Terms" and endText "Privacy Policy" color those
     * two phrases.
     */
    public static void setColoredClickableText(TextView textView, String text, String startText, String endText, String colorHex,
                                               View.OnClickListener startListener, View.OnClickListener endListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        if (!TextUtils.isEmpty(startText)) {
            // indexOf finds the first match while the end piece uses lastIndexOf, so a phrase that
            // appears twice can be passed as both and each occurrence is styled once.
            int start = text.indexOf(startText);
            int end = start + startText.length();
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(colorHex)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (startListener != null) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (startListener != null) {
                            startListener.onClick(widget);
                        }
                    }

                    // Not calling super keeps the piece from being underlined; its color comes
                    // from the ForegroundColorSpan set just before.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (!TextUtils.isEmpty(endText)) {
            int start = text.lastIndexOf(endText);
            int end = start + endText.length();
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(colorHex)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (endListener != null) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (endListener != null) {
                            endListener.onClick(widget);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // ClickableSpan clicks only reach their listeners when the TextView has a
        // LinkMovementMethod, so it is set whenever at least one listener was given.
        if (startListener != null || endListener != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        textView.setText(builder);
    }

}
