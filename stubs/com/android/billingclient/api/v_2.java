// Stand-in for Play Billing's service connection (not served): on connect the client is ready and setup finishes OK.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.InAppBillingService;

public class v_2 implements ServiceConnection {
    public final d_2 a;
    public final Object b = new Object();
    public boolean c;
    public e d;

    public v_2(d_2 client, e listener) {
        a = client;
        d = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        e listener;
        synchronized (b) {
            if (c) {
                return;
            }
            listener = d;
        }
        a.f = InAppBillingService.get(a.e);
        // Every capability flag is set at once; Play Billing first queries the store for each.
        a.h = a.j = a.k = a.n = true;
        a.a = 2;
        if (listener != null) {
            listener.d(w_2.k);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a.f = null;
        a.a = 0;
    }
}
