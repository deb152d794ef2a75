package app.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.base.BasePresenter;

import app.StyleRes;

/**
 * Same setup as BaseBottomDialog, but centred and without an onViewReady hook.
 */
public abstract class BaseDialog<T extends BasePresenter> extends BaseMvpDialog {
    protected View contentView;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, StyleRes.BaseDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1 is Window.FEATURE_NO_TITLE.
        getDialog().requestWindowFeature(1);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 17 is Gravity.CENTER, and width -1 is MATCH_PARENT.
        layoutParams.gravity = 17;
        layoutParams.width = -1;
        window.setAttributes(layoutParams);
        this.contentView = inflater.inflate(getLayoutId(), container, false);
        return this.contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once shown, width MATCH_PARENT, height WRAP_CONTENT and a null background are applied
        // again.
        getDialog().getWindow().setLayout(-1, -2);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(this.contentView);
    }
}
