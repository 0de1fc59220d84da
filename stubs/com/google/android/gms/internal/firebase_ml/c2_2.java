// Stand-in for ML Kit's log event builder (R8 name, not served).
package com.google.android.gms.internal.firebase_ml;

public class c2_2 {
    public static c2_2 r() {
        return new c2_2();
    }
}
