/*
 * Reacts to the full-screen life of a shown interstitial. When the ad is dismissed or fails to
 * show, the shared AppUtils.interstitialAd slot is cleared so that ad is not shown again. Showing
 * it only logs.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialDismissCallback extends FullScreenContentCallback {

    public InterstitialDismissCallback(InterstitialLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AppUtils.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show drops the ad just as a dismissal does.
        AppUtils.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Code to be invoked when the ad showed full screen content.
        Log.d("AdmobInterstitialManagerPool", "The ad was shown.");
    }
}
