// Stand-in for Mobile Ads' InterstitialAd (not served): loads never fill, so no ad is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Unlike Mobile Ads, this never loads an ad: the callback later gets a no-fill error.
        MobileAds.noFill("Interstitial", adUnitId, () -> callback.onAdFailedToLoad(MobileAds.noFillError()));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
