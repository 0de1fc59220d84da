/*
 * Broadcast receiver that logs the received action and re-applies the app's chosen locale through
 * LocaleUtils.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.locale.LocaleUtils;

import util.Logger;

/**
 * Re-applies the app's language when the system locale changes, so "device language" follows it.
 */
public class LocaleChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("locale changed: " + intent.getAction());
        // The application context is passed rather than the receiver's context.
        LocaleUtils.applyLocale(context.getApplicationContext());
    }
}
