// Stand-in for Play Billing's obfuscated BillingClient twin (not served); a() is isReady().
package com.android.billingclient.api;

public abstract class c_2 extends BillingClient {
    public abstract boolean a();

    @Override
    public boolean isReady() {
        return a();
    }
}
