/*
 * DialogFragment base that shows its layout as a full-width sheet pinned to the bottom of the
 * screen, with the BottomDialog style and no title. BaseMvpDialog's onCreate creates the presenter
 * first. onCreateView sets the window gravity and width and inflates the layout, and onStart sizes
 * the window again. onViewCreated then calls onViewReady and initView.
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

public abstract class BaseBottomDialog<T extends BasePresenter> extends BaseMvpDialog {
    protected View contentView;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected void onViewReady() {
    }

    public void dismissSafely() {
        // Any exception from dismiss is printed and swallowed, so callers need no try block.
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, StyleRes.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the dialog content is set, so this comes
        // before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        this.contentView = inflater.inflate(getLayoutId(), container, false);
        return this.contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set again in onStart, once the window is showing, so the full width and
        // wrapped height hold. The null background removes the window's default frame.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewReady runs before initView here, the reverse of BaseFragment, where initViews
        // comes first.
        onViewReady();
        initView(this.contentView);
    }
}
