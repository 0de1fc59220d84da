// Stand-in for Play Billing's buy-intent request with extra params (not served).
package com.android.billingclient.api;

import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;

public class n_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String sku;
    private final String type;

    /**
     * apiVersion, params and extras are ignored; Play Billing passes them to the store.
     */
    public n_2(BillingClientImpl client, int apiVersion, String sku, String type, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return ((InAppBillingService) client.f).buyIntent(sku, type);
    }
}
