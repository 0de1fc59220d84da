/*
 * Shows or clears the fragment's ad container according to the home banner's native-ad result.
 * Both branches skip the work when the container view is null.
 */
package callback;

import android.view.View;

import app.ads.NativeAdCallback;

import com.garmedor.translator.activity.translate.TranslateFragment;

/**
 * The home banner's load result: a loaded ad stays in the container, a failed one hides it.
 */
public class HomeBannerAdCallback implements NativeAdCallback {
    public final TranslateFragment fragment;

    public HomeBannerAdCallback(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        if (fragment.fl_ad_container != null) {
            fragment.fl_ad_container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailed() {
        if (fragment.fl_ad_container != null) {
            // The views are removed first, so nothing from the failed load stays attached inside
            // the hidden container.
            fragment.fl_ad_container.removeAllViews();
            fragment.fl_ad_container.setVisibility(View.GONE);
        }
    }
}
