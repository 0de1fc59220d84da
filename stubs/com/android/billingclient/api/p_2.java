// Stand-in for Play Billing's purchases-query timeout (not served).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.t_2;

public class p_2 implements Runnable {
    private final i listener;

    public p_2(i listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(w_2.m, t_2.zzl());
    }
}
