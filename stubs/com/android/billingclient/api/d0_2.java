// Stand-in for Play Billing's broadcast manager (not served): owns the purchases-updated receiver.
package com.android.billingclient.api;

import android.content.Context;

public class d0_2 {
    public final Context a;
    public final c0_2 b;

    public d0_2(Context context, j_2 listener) {
        a = context;
        b = new c0_2(this, listener);
    }

    public void a() {
        if (b.c) {
            a.unregisterReceiver(b);
            b.c = false;
        }
    }
}
