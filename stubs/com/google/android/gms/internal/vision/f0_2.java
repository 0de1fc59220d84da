// Stand-in for a value supplier in Play services vision (obfuscated library name).
package com.google.android.gms.internal.vision;

public interface f0_2<T> {
}
