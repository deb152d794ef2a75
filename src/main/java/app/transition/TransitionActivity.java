/*
 * Activity base without a presenter that reports pause and resume to ActivityTracker. When its
 * flags are set, finish also cancels toasts and plays a closing animation. Both flags default to
 * false.
 */
package app.transition;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.AnimRes;

import app.util.ToastUtils;
import app.util.tracker.ActivityTracker;

/***
 * Transition
 * Act
 */
public abstract class TransitionActivity extends AppCompatActivity {
    protected boolean animateFinish = false;
    protected boolean cancelToastOnFinish = false;

    @Override
    public void finish() {
        super.finish();
        if (this.cancelToastOnFinish) {
            ToastUtils.cancelToast();
        }
        if (this.animateFinish) {
            // Called right after finish, so these two animations replace the default closing
            // transition.
            overridePendingTransition(AnimRes.bottom_silent, AnimRes.bottom_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
}
