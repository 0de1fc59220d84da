// Stand-in for Play Billing's SkuDetails (not served).
package com.android.billingclient.api;

import org.json.JSONObject;

public class SkuDetails extends k_2 {
    /**
     * Play Billing's constructor takes the JSON string instead.
     */
    public SkuDetails(JSONObject json) {
        super(json);
    }

    public String a() {
        return getSku();
    }

    public String c() {
        return b.optString("packageName");
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + b;
    }
}
