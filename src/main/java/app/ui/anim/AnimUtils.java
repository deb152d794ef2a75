/*
 * Starts simple property animations on a view: a one-second vertical bounce, or a scale-in from
 * zero on both axes with an optional listener.
 */
package app.ui.anim;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 动画工具类
 */
public class AnimUtils {

    /**
     * The seven translationY values are spread evenly over 1000 ms, so each of the six steps takes
     * about 167 ms; the started animator is returned so the caller can cancel it.
     */
    public static ObjectAnimator bounceTranslateY(View view) {
        ObjectAnimator bounceAnim = ObjectAnimator.ofFloat(view, "translationY", 0f, -100f, 0f, -80f, -60f, -40f, 0f);
        bounceAnim.setDuration(1_000L);
        bounceAnim.start();
        return bounceAnim;
    }

    public static void scaleInView(View view, float endScale, int duration, AnimatorListenerAdapter listenerAdapter) {
        // ofFloat with a single value animates from the property's current value, so both scales
        // are forced to 0 first or the view would grow from its existing scale.
        view.setScaleX(0f);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", endScale);
        view.setScaleY(0f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", endScale);
        AnimatorSet animSet = new AnimatorSet();
        if (listenerAdapter != null) {
            animSet.addListener(listenerAdapter);
        }
        animSet.setDuration(duration);
        animSet.play(anim1).with(anim2);
        animSet.start();
    }

}
