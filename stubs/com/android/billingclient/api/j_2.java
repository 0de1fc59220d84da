// Stand-in for Play Billing's PurchasesUpdatedListener (not served).
package com.android.billingclient.api;

import java.util.List;

public interface j_2 {
    void e(g_2 result, List<h> purchases);
}
