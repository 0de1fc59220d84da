// Stand-in for Play Billing's AcknowledgePurchaseParams (not served).
package com.android.billingclient.api;

public class a_2 {
    public String a;
}
