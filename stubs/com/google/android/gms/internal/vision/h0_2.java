// Stand-in for a serializable memoizing supplier in Play services vision (obfuscated library name).
package com.google.android.gms.internal.vision;

import java.io.Serializable;

public class h0_2<T> extends j0_2<T> implements Serializable {
    public h0_2(f0_2<T> delegate) {
        super(delegate);
    }
}
