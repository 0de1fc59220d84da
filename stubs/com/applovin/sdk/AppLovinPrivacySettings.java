// Stand-in for AppLovin's AppLovinPrivacySettings (not served): records the consent flag.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {
    private static boolean userConsent;

    public static void setHasUserConsent(boolean consent, Context context) {
        userConsent = consent;
        Log.i("AppLovinSdk", "Setting user consent: " + consent);
    }
}
