// Stand-in for Play Billing's obfuscated SkuDetails twin (not served): the product JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public class k_2 {
    public final JSONObject b;

    public k_2(JSONObject json) {
        b = json;
    }
}
