// Stand-in for Play services' obfuscated weak identity key b1_2 (not served): equal only for the same throwable.
package com.google.android.gms.internal.vision;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class b1_2 extends WeakReference<Throwable> {
    private final int hash;

    public b1_2(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        this.hash = System.identityHashCode(throwable);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof b1_2 && hash == ((b1_2) o).hash && get() == ((b1_2) o).get();
    }
}
