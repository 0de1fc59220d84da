// Stand-in for Play Billing's BillingClientStateListener (not served): d() is setup finished.
package com.android.billingclient.api;

public interface e {
    void d(g_2 result);
}
