// Stand-in for Play Billing's BillingFlowParams (not served).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.t_2;

import java.util.ArrayList;

public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public t_2 e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    public static class SubscriptionUpdateParams {
        public String a;
        public int b;
    }

    public static class ProductDetailsParams {
    }
}
