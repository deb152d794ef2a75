/*
 * DialogFragment base that creates and starts its presenter in onCreate and detaches it in
 * onDestroyView.
 */
package app.dialog2;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.base.BasePresenter;
import app.base.BaseView;

/***
 * dialog
 * --mvp
 */
public abstract class BaseMvpDialog<T extends BasePresenter> extends DialogFragment implements BaseView {
    protected T presenter;

    public abstract T createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = createPresenter();
        if (this.presenter != null) {
            this.presenter.start();
        }
    }

    @Override
    public void onDestroyView() {
        // Detached with the view, not in onDestroy. onCreate does not run again for a new view, so
        // the presenter keeps a null view for the rest of this instance.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        super.onDestroyView();
    }
}
