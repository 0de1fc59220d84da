// Stand-in for Mobile Ads' MobileAds (not served): no ad ever fills; every answer comes later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static final String TAG = "Ads";

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i(TAG, "Mobile Ads initialize");
        // Completes later with an empty status, whereas Mobile Ads first starts its adapters and
        // reports each one's state.
        later(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /** Logs the request for an ad unit and reports "no fill" later. */
    public static void noFill(String format, String adUnitId, Runnable report) {
        Log.i(TAG, format + " ad requested for " + adUnitId + ": no fill");
        later(report);
    }

    public static LoadAdError noFillError() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    private static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
