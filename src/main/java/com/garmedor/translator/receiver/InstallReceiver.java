/*
 * Receives a broadcast carrying an install referrer, passes that referrer string into the Firebase
 * Analytics instance with the label "source" and logs it at debug level; any exception raised on
 * the way is logged instead of propagating.
 */
package com.garmedor.translator.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garmedor.translator.AppApplication;

import util.Logger;

public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            try {
                String referrer = intent.getStringExtra("referrer");
                FirebaseAnalytics.getInstance(AppApplication.getContext()).a.b(null, "source", referrer, false);
                Logger.debug("referrer====" + referrer);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
