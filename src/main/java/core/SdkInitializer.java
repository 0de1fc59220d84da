package core;

import android.app.Application;

import app.ads.AdManager;
import app.ads.AppUtils;

import com.garmedor.translator.AppApplication;
import com.google.android.ump.UserMessagingPlatform;

import util.PreferenceUtil;

/**
 * Start-up work run once per process from AppApplication.onCreate.
 */
public class SdkInitializer {
    public static void init(Application application) {
        // The time of the first start, written once; the splash's app-open ad rule reads it.
        if (PreferenceUtil.get("app_first_open_time", -1L) < 0L) {
            PreferenceUtil.put("app_first_open_time", System.currentTimeMillis());
        }
        AppApplication.consentInformation = UserMessagingPlatform.getConsentInformation(application);
        AdManager.initializeAds(application);
        AppUtils.loadInterstitial(AppUtils.adType);
    }
}
