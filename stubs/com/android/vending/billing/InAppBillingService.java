// Stand-in for the Play Store's in-app billing service (not on the host): the app's two subscriptions, no purchase owned.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InAppBillingService {
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    private static InAppBillingService instance;

    private final Context app;
    /** Purchases by token; the store owns only what was delivered and then acknowledged. */
    private final Map<String, JSONObject> purchases = new LinkedHashMap<>();

    private InAppBillingService(Context app) {
        this.app = app;
    }

    /** The store as seen from one running app. */
    public static synchronized InAppBillingService get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new InAppBillingService(app);
        }
        return instance;
    }

    public List<SkuDetails> skuDetails(String type, List<z_2> skus) {
        List<SkuDetails> details = new ArrayList<>();
        for (z_2 sku : skus) {
            // Only these two product ids have a price, and only as subscriptions, so any other id
            // or type is left out of the list; the store answers from the products set up for the
            // app.
            String price = "remove_ads".equals(sku.a) ? "US$2.99" : "translate_pro".equals(sku.a) ? "US$19.99" : null;
            if (price != null && "subs".equals(type)) {
                try {
                    details.add(new SkuDetails(new JSONObject().put("productId", sku.a).put("type", type)
                            .put("price", price).put("packageName", app.getPackageName())
                            .put("skuDetailsToken", "token_" + sku.a)));
                } catch (JSONException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        return details;
    }

    /**
     * type is ignored, so every stored purchase is listed; the store returns only purchases of the
     * type asked for.
     */
    public synchronized List<Purchase> purchases(String type) {
        List<Purchase> owned = new ArrayList<>();
        for (JSONObject json : purchases.values()) {
            try {
                owned.add(new Purchase(json.toString()));
            } catch (JSONException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return owned;
    }

    public synchronized boolean acknowledge(String token) {
        JSONObject json = purchases.get(token);
        if (json == null) {
            return false;
        }
        try {
            json.put("acknowledged", true);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        return true;
    }

    /** The purchase sheet: the user closes it without paying, so it reports USER_CANCELED. */
    public Bundle buyIntent(String sku, String type) {
        Intent canceled = new Intent(PURCHASES_UPDATED).setPackage(app.getPackageName())
                .putExtra("RESPONSE_CODE", 1).putExtra("DEBUG_MESSAGE", "User canceled " + sku);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(app, 0, canceled, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    /** Delivers a paid, unacknowledged purchase through the purchases-updated broadcast; only tests call it. */
    public synchronized void deliverPurchase(String sku) {
        // The size suffix keeps tokens apart, so a second delivery of one sku is stored beside the
        // first rather than replacing it.
        String token = "purchase_" + sku + "_" + purchases.size();
        JSONObject json;
        try {
            json = new JSONObject().put("productId", sku).put("purchaseToken", token)
                    .put("purchaseState", 0).put("acknowledged", false);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        purchases.put(token, json);
        ArrayList<String> data = new ArrayList<>();
        data.add(json.toString());
        app.sendBroadcast(new Intent(PURCHASES_UPDATED).setPackage(app.getPackageName())
                .putExtra("RESPONSE_CODE", 0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data));
    }
}
