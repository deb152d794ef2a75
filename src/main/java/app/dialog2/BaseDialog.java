/*
 * Same setup as BaseBottomDialog but centered, with the BaseDialog style, no title and a
 * full-width window of wrapped height. The inflated layout goes to initView once the view is
 * created, and there is no onViewReady hook.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.base.BasePresenter;

import app.StyleRes;

public abstract class BaseDialog<T extends BasePresenter> extends BaseMvpDialog {
    protected View contentView;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has created the presenter and before the dialog is built,
        // while setStyle still takes effect.
        setStyle(STYLE_NORMAL, StyleRes.BaseDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Centered, unlike the bottom variant. onStart resets the size once the window is shown.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        this.contentView = inflater.inflate(getLayoutId(), container, false);
        return this.contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView is the view onCreateView returned, so initView gets the inflated layout.
        initView(this.contentView);
    }
}
