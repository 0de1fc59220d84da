// Stand-in for Play Billing's obfuscated Purchase (not served): the purchase JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public class h {
    public final JSONObject c;

    public h(JSONObject json) {
        c = json;
    }
}
