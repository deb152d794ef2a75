package com.camerakit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for CameraKit's CameraKitView (com.camerakit:camerakit, served by no registry). A camera is a
 * device: this plain View shows a grey preview area, reports the preview and camera lifecycle to the
 * listeners, and hands back a blank JPEG the size of the view as the capture. Only the members the app calls.
 */
public class CameraKitView extends View {

    public interface PermissionsListener {
        void onPermissionsSuccess();

        void onPermissionsFailure();
    }

    public interface CameraListener {
        void onOpened();

        void onClosed();
    }

    public interface PreviewListener {
        void onStart();

        void onStop();
    }

    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] jpeg);
    }

    private int facing;
    private PermissionsListener permissionsListener;
    private CameraListener cameraListener;
    private PreviewListener previewListener;

    public CameraKitView(Context context) {
        this(context, null);
    }

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void toggleFacing() {
        facing = facing == 0 ? 1 : 0;
    }

    /** No camera here, so there is nothing to ask for. */
    public void requestPermissions(Activity activity) {
        if (permissionsListener != null) {
            permissionsListener.onPermissionsSuccess();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void setPermissionsListener(PermissionsListener listener) {
        permissionsListener = listener;
    }

    public void setCameraListener(CameraListener listener) {
        cameraListener = listener;
    }

    public void setPreviewListener(PreviewListener listener) {
        previewListener = listener;
    }

    public void onStart() {
        if (previewListener != null) {
            previewListener.onStart();
        }
    }

    public void onResume() {
        if (cameraListener != null) {
            cameraListener.onOpened();
        }
    }

    public void onPause() {
        if (cameraListener != null) {
            cameraListener.onClosed();
        }
    }

    public void onStop() {
        if (previewListener != null) {
            previewListener.onStop();
        }
    }

    public void captureImage(ImageCallback callback) {
        Bitmap blank = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        blank.compress(Bitmap.CompressFormat.JPEG, 90, out);
        callback.onImage(this, out.toByteArray());
    }
}
