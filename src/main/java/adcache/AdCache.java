/*
 * Starts one native-ad load early and keeps its holder in a static field for a later screen. The
 * two listeners fill the holder as load results arrive.
 */
package adcache;

import android.content.Context;

import app.ads.AdManager;
import app.ads.BottomAdHolder;
import app.ads.BottomAdListener;
import app.ads.BottomNativeAdLoadedListener;

import com.garmedor.translator.billing.BillingManager;
import com.google.android.gms.ads.AdLoader;

/**
 * The exit screen's native ad, requested early so that it can be ready when the user leaves.
 */
public class AdCache {
    public static BottomAdHolder bottomAdHolder;

    /** Requests the exit-screen ad once, for non-subscribers. */
    public static void preload(Context context) {
        if (BillingManager.isSubscribed() || bottomAdHolder != null) {
            return;
        }
        BottomAdHolder holder = new BottomAdHolder();
        // The loader gets the application context rather than the passed context, so the pending
        // request does not hold on to the calling activity.
        new AdLoader.Builder(context.getApplicationContext(), "ca-app-pub-0000000000000000/3333333333")
                .forNativeAd(new BottomNativeAdLoadedListener(holder))
                .withAdListener(new BottomAdListener(holder))
                .build().loadAd(AdManager.createAdRequest());
        // The holder is stored as soon as the request starts, not when the ad loads. A second call
        // made while the ad is still loading therefore returns early instead of requesting again.
        bottomAdHolder = holder;
    }
}
