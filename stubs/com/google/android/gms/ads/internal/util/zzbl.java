// Stand-in for a Mobile Ads provider interface (obfuscated library name).
package com.google.android.gms.ads.internal.util;

public interface zzbl {
    Object zza();
}
