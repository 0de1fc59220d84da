// Stand-in for Play Billing's SkuDetailsResponseListener (not served); a() is its obfuscated name.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details);

    default void a(BillingResult result, List<SkuDetails> details) {
        onSkuDetailsResponse(result, details);
    }
}
