/*
 * Base for screens that own a presenter. onCreate applies the status bar style, sets the layout
 * and binds views, then registers with EventBus if asked. It then creates the presenter, runs the
 * init hooks, starts the presenter and loads data, in that order. onDestroy undoes these steps,
 * and pause and resume are reported to ActivityTracker. Subclasses supply the layout and the
 * presenter and override the empty hooks.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

import app.util.ToastUtils;
import app.util.tracker.ActivityTracker;

/***
 * Base activity
 *
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Defaults to true, so leaving the screen cancels any toast ToastUtils still shows.
     */
    protected boolean cancelToastOnExit = true;
    /**
     * Set only when onCreate registers, so onDestroy unregisters exactly what was registered.
     */
    private boolean eventBusRegistered = false;
    protected T presenter;

    public abstract T createPresenter();

    //layout
    abstract protected int getLayoutId();

    @Override // BaseView
    public void showMessage(String msg) {
    }

    /***
     *
     * initialize
     */
    protected void initImmersionBar() {
        initStatusBar();
    }

    protected void initStatusBar() {
        // Status bar icons are dark, and full-screen mode follows isFullScreenEnabled, which stays
        // off unless a subclass overrides it.
        ImmersionBar.with(this).statusBarDarkFont(true).fullScreen(isFullScreenEnabled()).init();
    }

    protected boolean isFullScreenEnabled() {
        return false;
    }

    /***
     * initialize views, events..
     */
    protected void init() {
        // Views are set up before data, and both run before presenter.start in onCreate.
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected boolean useEventBus() {
        return false;
    }

    // load data on creation
    protected void loadData() {
        // Runs last in onCreate, after the presenter has started.
        saveGender();
    }

    protected void saveGender() {
    }

    private android.app.ProgressDialog loadingDialog;

    public void showLoading(String msg) {
        // One ProgressDialog is created lazily and reused for every call. It is not cancelable, so
        // the back key cannot dismiss it and hideLoading must be called.
        if (loadingDialog == null) {
            loadingDialog = new android.app.ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        // Each call replaces the message on the shared dialog.
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        int layoutResId = getLayoutId();
        // A zero or negative id skips setContentView and leaves the content to the subclass.
        if (layoutResId > 0) {
            setContentView(layoutResId);
        }
        // Bound after setContentView so the layout's views exist when ButterKnife looks them up.
        ButterKnife.bind(this);
        if (useEventBus()) {
            this.eventBusRegistered = true;
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // createPresenter may return null, and the later steps here check for that.
        this.presenter = createPresenter();
        init();
        if (this.presenter != null) {
            this.presenter.start();
        }
        loadData();
    }

    @Override
    protected void onDestroy() {
        if (this.presenter != null) {
            // Detaching clears the presenter's view so it no longer refers to this destroyed
            // activity.
            this.presenter.detachView();
        }
        super.onDestroy();
        if (this.eventBusRegistered) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        if (this.cancelToastOnExit) {
            ToastUtils.cancelToast();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.pause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.resume(this);
    }

    public void onViewReady() {
    }
}
