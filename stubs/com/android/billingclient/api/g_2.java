// Stand-in for Play Billing's obfuscated BillingResult twin (not served).
package com.android.billingclient.api;

public class g_2 extends BillingResult {
    public g_2(int code, String message) {
        super(code, message);
    }
}
