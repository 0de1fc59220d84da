// Stand-in for Play Billing's acknowledge timeout (not served).
package com.android.billingclient.api;

public class f0_2 implements Runnable {
    private final b_2 listener;

    public f0_2(b_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(w_2.m);
    }
}
