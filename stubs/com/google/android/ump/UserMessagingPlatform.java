// Stand-in for UMP's UserMessagingPlatform (not served): one consent record per app; the privacy form is a plain dialog.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class UserMessagingPlatform {
    private static Context owner;
    private static ConsentInformation info;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (info == null || owner != app) {
            owner = app;
            info = new ConsentInformation();
        }
        return info;
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setMessage("Manage how ads may use your data.")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> listener.onConsentFormDismissed(null))
                .show();
    }
}
