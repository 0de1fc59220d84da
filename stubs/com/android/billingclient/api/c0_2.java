// Stand-in for Play Billing's purchases-updated receiver (not served): turns the store's broadcast into a listener call.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class c0_2 extends BroadcastReceiver {
    public boolean c;
    public final d0_2 d;
    public final j_2 listener;

    public c0_2(d0_2 manager, j_2 listener) {
        d = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = com.google.android.gms.internal.play_billing.j_2.a(intent.getExtras(), "BillingBroadcastManager");
        String message = com.google.android.gms.internal.play_billing.j_2.d(intent.getExtras(), "BillingBroadcastManager");
        List<h> purchases = new ArrayList<>();
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            for (String json : data) {
                try {
                    // Signatures are not read here; Play Billing pairs each purchase with its
                    // entry in the signature list.
                    purchases.add(new Purchase(json));
                } catch (JSONException ex) {
                    com.google.android.gms.internal.play_billing.j_2.f("BillingBroadcastManager", "Got an exception trying to decode the purchase: " + ex);
                }
            }
        }
        listener.e(new g_2(code, message), purchases);
    }
}
