// Stand-in for Play Billing's obfuscated product-id parameter (not served).
package com.android.billingclient.api;

public class z_2 {
    public final String a;

    public z_2(String sku) {
        a = sku;
    }
}
