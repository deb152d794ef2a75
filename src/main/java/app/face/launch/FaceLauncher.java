/*
 * Implements ShareService so that a share request with an image path opens FaceActivity;
 * callModule ignores its arguments.
 */
package app.face.launch;

import android.app.Activity;
import android.content.Context;

import com.norbeno.ydhairpaint.ui.activity.FaceActivity;

import app.service.ShareService;

public class FaceLauncher implements ShareService {

    @Override
    public void share(Activity activity, String imagePath) {
        FaceActivity.launch(activity, imagePath);
    }

    @Override
    public void callModule(Context context, String module, String params) {

    }
}
