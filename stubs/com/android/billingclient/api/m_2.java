// Stand-in for Play Billing's product-details timeout (not served).
package com.android.billingclient.api;

public class m_2 implements Runnable {
    private final SkuDetailsResponseListener listener;

    public m_2(SkuDetailsResponseListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(w_2.m, null);
    }
}
