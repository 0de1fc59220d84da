// Stand-in for Play Billing's ProxyBillingActivity (not served): runs the store's buy intent and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            if (buyIntent != null) {
                // The intent is sent and the activity finishes at once; Play Billing starts it for
                // a result.
                buyIntent.send();
            }
        } catch (PendingIntent.CanceledException ex) {
            com.google.android.gms.internal.play_billing.j_2.g("ProxyBillingActivity", "Buy intent was canceled.", ex);
        }
        finish();
    }
}
