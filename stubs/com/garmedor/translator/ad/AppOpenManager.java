// Stand-in for the app-open ad manager over Mobile Ads (not served): no ad ever loads.
package com.garmedor.translator.ad;

import android.app.Application;

import com.garmedor.translator.AppApplication;
import com.studio.event.CustomEventBus;

import event.AdEvent;

public class AppOpenManager {
    public AppOpenManager(Application application) {
    }

    /** No ad is available, so the waiting splash is told at once, after this call returns, that none shows. */
    public void showAdIfAvailable() {
        AppApplication.mainHandler.post(() -> CustomEventBus.getInstance().post(new AdEvent(9)));
    }
}
