// Stand-in for a plain memoizing supplier in Play services vision (obfuscated library name).
package com.google.android.gms.internal.vision;

public class j0_2<T> implements f0_2<T> {
    public j0_2(f0_2<T> delegate) {
    }
}
