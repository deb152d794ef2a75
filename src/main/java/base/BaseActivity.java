package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the com.module / com.drameria screens: the layout comes from a view binding, the screen
 * fills the hooks it needs, all of them empty here.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Order: the binding is inflated first, then the intent and view models are read, then the views
     * are set up, the VIP observer registered and the data loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout();
        initBinding();
        initData(savedInstanceState);
        initViewModel(savedInstanceState);
        initView();
        initViews();
        observeVipStatus();
        loadData();
    }

    public void inflateLayout() {
    }

    public void initBinding() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initViewModel(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void observeVipStatus() {
    }

    public void loadData() {
    }
}
