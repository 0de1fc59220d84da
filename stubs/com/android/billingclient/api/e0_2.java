// Stand-in for Play Billing's product-details request (not served).
package com.android.billingclient.api;

import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class e0_2 implements Callable<Object> {
    private final d_2 client;
    private final String type;
    private final ArrayList<z_2> skus;
    private final SkuDetailsResponseListener listener;

    public e0_2(d_2 client, String type, ArrayList<z_2> skus, SkuDetailsResponseListener listener, int kind) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<SkuDetails> details = ((InAppBillingService) client.f).skuDetails(type, skus);
        // The result is always code 0; Play Billing passes on the store's response code.
        client.b().post(() -> listener.a(w_2.k, details));
        return null;
    }
}
