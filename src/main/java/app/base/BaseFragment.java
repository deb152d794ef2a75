/*
 * Base for fragments with a presenter that inflate their layout once per instance. The first
 * onCreateView inflates the layout, creates the presenter and runs initViews. It then registers
 * with EventBus if asked and calls onViewReady. Later calls return the cached root, and onDestroy
 * detaches the presenter and unregisters.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/***
 * base fragment
 *
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {
    private boolean eventBusRegistered = false;
    protected T presenter;
    protected View rootView = null;

    public abstract T createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void onViewReady() {
    }

    protected boolean useEventBus() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later onCreateView for the same instance, the cached root comes back and none of
        // the setup runs again.
        if (this.rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            this.rootView = inflater.inflate(getLayoutId(), container, false);
            this.presenter = createPresenter();
            initViews();
            if (useEventBus()) {
                this.eventBusRegistered = true;
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
            }
            onViewReady();
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // Unregistering and detaching happen here, not in onDestroyView, because registration and
        // the presenter happen once per instance, and a later onCreateView reuses the same root.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        super.onDestroy();
        if (this.eventBusRegistered) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }
}
