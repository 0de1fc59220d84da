// Stand-in for Play Billing's BillingClient (not served).
package com.android.billingclient.api;

public abstract class BillingClient {
    public abstract boolean isReady();
}
