/*
 * Reports image changes to a single listener by overriding setImageDrawable. A non-null drawable
 * counts as a successful load and null counts as a clear. Without a listener the view behaves like
 * a plain image view.
 */
package com.torrilia.commonlib.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that tells its listener when an image has been set on it (a load finished) or taken off it.
 */
public class ImageLoadSuccessView extends AppCompatImageView {
    private OnLoadListener listener;

    public ImageLoadSuccessView(Context context) {
        super(context);
    }

    public ImageLoadSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called after super, so the listener sees the new image already set.
        if (listener != null) {
            if (drawable != null) {
                listener.onLoadSuccess();
            } else {
                listener.onImageCleared();
            }
        }
    }

    /**
     * Both methods have empty defaults, so a listener overrides only the one it needs.
     */
    public interface OnLoadListener {
        default void onLoadSuccess() {
        }

        default void onImageCleared() {
        }
    }
}
