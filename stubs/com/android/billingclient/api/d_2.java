// Stand-in for Play Billing's obfuscated BillingClientImpl twin (not served).
package com.android.billingclient.api;

import android.content.Context;

public class d_2 extends BillingClientImpl {
    public d_2(boolean enablePendingPurchases, Context context, j_2 listener) {
        super(context, listener);
        q = enablePendingPurchases;
    }
}
