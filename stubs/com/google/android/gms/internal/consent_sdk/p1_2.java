// Stand-in for a UMP provider interface (obfuscated library name).
package com.google.android.gms.internal.consent_sdk;

public interface p1_2 {
    Object zza();
}
