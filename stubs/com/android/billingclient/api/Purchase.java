// Stand-in for Play Billing's Purchase (not served).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase extends h {
    /**
     * Takes no signature, unlike Play Billing's Purchase(json, signature).
     */
    public Purchase(String json) throws JSONException {
        super(new JSONObject(json));
    }
}
