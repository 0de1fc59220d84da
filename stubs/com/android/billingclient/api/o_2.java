// Stand-in for Play Billing's plain buy-intent request (not served).
package com.android.billingclient.api;

import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;

public class o_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String sku;
    private final String type;

    public o_2(BillingClientImpl client, String sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return ((InAppBillingService) client.f).buyIntent(sku, type);
    }
}
