// Stand-in for a plain memoizing supplier in Play services vision (obfuscated library name).
package com.google.android.gms.internal.vision;

public class j0_2<T> implements f0_2<T> {
    private final f0_2<T> delegate;
    private volatile boolean done;
    private T value;

    public j0_2(f0_2<T> delegate) {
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
