/*
 * Shows the state of the camera and storage permissions in two text rows. A tap on either row
 * opens the app's page in the system settings, where the permissions are changed. No presenter is
 * used.
 */
package com.torrilia.regularlib.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.ydhairpaint.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.util.sp.SpUtils;

/**
 * Privacy settings: the permissions the app asks for and their state; a tap opens the system
 * settings of the app, where they are granted or taken back.
 */
public class PrivateActivity extends BaseActivity {
    private TextView cameraView;
    private TextView storageView;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PrivateActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        ((NormalHeadView) findViewById(R.id.private_head)).setTitle("隐私设置");
        // Both rows open the same settings page.
        cameraView = findViewById(R.id.tv_private_camera);
        storageView = findViewById(R.id.tv_private_storage);
        cameraView.setOnClickListener(v -> openSettings());
        storageView.setOnClickListener(v -> openSettings());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume rather than once in init, so changes made in system settings
        // show up on return.
        cameraView.setText("相机权限：" + state(Manifest.permission.CAMERA));
        storageView.setText("存储权限：" + state(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /** Granted; refused for good (the flag that storage.PermissionStore keeps); or not granted. */
    private String state(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return "已开启";
        }
        // A permission that is not granted is checked against the stored flag key_permission_ plus
        // the permission name, default false. For example, CAMERA not granted with the flag set
        // reads refused, open in settings; without the flag it reads not enabled.
        return SpUtils.getBoolean("key_permission_" + permission, false) ? "已拒绝，去设置开启" : "未开启";
    }

    private void openSettings() {
        // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI naming this app, built here
        // from getPackageName.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }
}
