// Stand-in for Play Billing's purchases query and acknowledge requests (not served).
package com.android.billingclient.api;

import com.android.vending.billing.InAppBillingService;

import java.util.List;
import java.util.concurrent.Callable;

public class s_2 implements Callable<Object> {
    private final d_2 client;
    private final String type;
    private final i purchasesListener;
    private final a_2 params;
    private final b_2 ackListener;

    public s_2(d_2 client, String type, i listener, int kind) {
        this(client, type, listener, null, null);
    }

    public s_2(d_2 client, a_2 params, b_2 listener, int kind) {
        this(client, null, null, params, listener);
    }

    private s_2(d_2 client, String type, i purchasesListener, a_2 params, b_2 ackListener) {
        this.client = client;
        this.type = type;
        this.purchasesListener = purchasesListener;
        this.params = params;
        this.ackListener = ackListener;
    }

    @Override
    public Object call() {
        InAppBillingService store = (InAppBillingService) client.f;
        if (ackListener != null) {
            g_2 result = store.acknowledge(params.a) ? w_2.k : w_2.i;
            client.b().post(() -> ackListener.a(result));
        } else {
            // The list comes in one call; Play Billing pages through it and checks each signature.
            List<Purchase> owned = store.purchases(type);
            client.b().post(() -> purchasesListener.a(w_2.k, owned));
        }
        return null;
    }
}
