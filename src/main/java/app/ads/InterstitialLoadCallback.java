/*
 * Handles the result of an interstitial load. Success stores the ad in AppUtils.interstitialAd and
 * attaches an InterstitialDismissCallback, while failure clears that slot.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback
{

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        super.onAdFailedToLoad(loadAdError);
        Log.d("AdmobInterstitialManagerPool", loadAdError.getMessage());
        AppUtils.interstitialAd = null;
        // On failure with adType 2, it switches adType to 1 and loads again with 1. Since adType
        // is then no longer 2, a second failure does not retry, so there is at most one retry.
        if (AppUtils.adType == 2)
        {
            AppUtils.adType = 1;
            AppUtils.loadInterstitial(1);
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd)
    {
        super.onAdLoaded(interstitialAd);
        AppUtils.interstitialAd = interstitialAd;
        Log.d("AdmobInterstitialManagerPool", "onAdLoaded");
        // Attaching the full-screen callback here means a later dismissal clears the shared slot.
        AppUtils.interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
    }

}
