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
        // The first start is remembered; the splash shows no app open ad until a later start.
        if (PreferenceUtil.get("app_first_open_time", -1L) < 0L) {
            PreferenceUtil.put("app_first_open_time", System.currentTimeMillis());
        }
        AppApplication.consentInformation = UserMessagingPlatform.getConsentInformation(application);
        AdManager.initializeAds(application);
        AppUtils.loadInterstitial(AppUtils.adType);
    }
}
