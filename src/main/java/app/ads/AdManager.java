/*
 * Static entry points for ads: initializeAds records user consent for AppLovin before starting
 * MobileAds with an AdInitListener, and createAdRequest builds a default request.
 */
package app.ads;

import android.content.Context;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class AdManager
{

    public static AdRequest createAdRequest()
    {
        return new AdRequest.Builder().build();
    }

    public static void initializeAds(Context context)
    {
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        MobileAds.initialize(context, new AdInitListener());
    }
}
