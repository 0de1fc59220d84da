// Stand-in for Mobile Ads' obfuscated logger zzcec (not served).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcec {
    /** Logs an error. */
    public static void zzk(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
