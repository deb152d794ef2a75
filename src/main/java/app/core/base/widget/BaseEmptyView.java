package app.core.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Base of the empty-state panels: inflates the subclass's layout, then lets it find its views.
 */
public abstract class BaseEmptyView extends FrameLayout {

    public BaseEmptyView(Context context) {
        this(context, null);
    }

    public BaseEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();
}
