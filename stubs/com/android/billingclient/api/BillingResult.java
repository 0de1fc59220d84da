// Stand-in for Play Billing's BillingResult (not served): a response code and a debug message.
package com.android.billingclient.api;

public class BillingResult {
    public int a;
    public String b;

    public BillingResult() {
    }

    public BillingResult(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
