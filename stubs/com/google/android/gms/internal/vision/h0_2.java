// Stand-in for a serializable memoizing supplier in Play services vision (obfuscated library name).
package com.google.android.gms.internal.vision;

import java.io.Serializable;

public class h0_2<T> implements f0_2<T>, Serializable {
    private final f0_2<T> delegate;
    private volatile boolean done;
    private T value;

    public h0_2(f0_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T zza() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = delegate.zza();
                    done = true;
                }
            }
        }
        return value;
    }
}
