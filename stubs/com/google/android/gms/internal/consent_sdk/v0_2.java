// Stand-in for UMP's thread holders (obfuscated library name): a main-thread handler and a
// background executor.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class v0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final Executor b = Executors.newSingleThreadExecutor();
}
