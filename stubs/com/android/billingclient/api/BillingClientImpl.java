// Stand-in for Play Billing's BillingClientImpl (not served): state, capabilities and the request runner.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClientImpl extends c_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    public String b = "5.2.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public d0_2 d;
    public Context e;
    /** The bound store service. */
    public Object f;
    public v_2 g;
    public boolean h, j, k, m, n, o, p, q, r;
    public ExecutorService s;

    public BillingClientImpl(Context context, j_2 listener) {
        e = context.getApplicationContext();
        d = new d0_2(e, listener);
    }

    @Override
    public boolean a() {
        return a == 2 && f != null && g != null;
    }

    public Handler b() {
        return c;
    }

    /** Reports a result to the purchases-updated listener, later on the main thread. */
    public void c(BillingResult result) {
        final g_2 res = result instanceof g_2 ? (g_2) result : new g_2(result.a, result.b);
        c.post(() -> d.b.listener.e(res, null));
    }

    public g_2 d() {
        return a == 0 || a == 3 ? w_2.l : w_2.m;
    }

    /** Runs a request against the in-process store; requests report their results through the handler. */
    public Future f(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // The task runs at once on the calling thread, and the timeout, onTimeout and handler are
        // ignored; Play Billing runs it on its executor and calls onTimeout when time runs out.
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }
}
