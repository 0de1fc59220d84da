// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (not served).
package com.android.billingclient.api;

public interface b_2 {
    void a(g_2 result);
}
