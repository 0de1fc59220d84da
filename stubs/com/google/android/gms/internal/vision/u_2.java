// Stand-in for Play services' obfuscated Phenotype flag base u_2 (not served); app.analytics.Flag extends it.
package com.google.android.gms.internal.vision;

public abstract class u_2 {
    /** Lock shared by the flags. */
    public static final Object f = new Object();
}
