package app.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.base.BasePresenter;

import app.StyleRes;

public abstract class BaseBottomDialog<T extends BasePresenter> extends BaseMvpDialog {
    protected View contentView;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected void onViewReady() {
    }

    /**
     * Any exception from dismiss() is printed and swallowed instead of reaching the caller.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL. setStyle only takes effect before the dialog is
        // created, hence onCreate.
        setStyle(0, StyleRes.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1 is Window.FEATURE_NO_TITLE.
        getDialog().requestWindowFeature(1);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 80 is Gravity.BOTTOM, and width -1 is MATCH_PARENT, so the dialog spans the bottom edge.
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        window.setAttributes(layoutParams);
        this.contentView = inflater.inflate(getLayoutId(), container, false);
        return this.contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once shown, width MATCH_PARENT and height WRAP_CONTENT are set again. A null background
        // leaves only the layout's own drawing.
        getDialog().getWindow().setLayout(-1, -2);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewReady runs before initView here.
        onViewReady();
        initView(this.contentView);
    }
}
