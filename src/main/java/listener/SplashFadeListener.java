/*
 * Animator callback that moves the splash screen on to the main screen when its fade finishes.
 */
package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.garmedor.translator.SplashActivity;

/**
 * Opens the main screen when the splash's closing fade ends.
 */
public class SplashFadeListener extends AnimatorListenerAdapter {
    private final SplashActivity activity;

    public SplashFadeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator.cancel also ends the animation, so this runs after a cancelled fade too.
        activity.goToTranslate();
    }
}
