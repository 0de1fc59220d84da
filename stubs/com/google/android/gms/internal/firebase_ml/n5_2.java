// Stand-in for ML Kit's usage logger (R8 name, not served): logs each feature use to logcat.
package com.google.android.gms.internal.firebase_ml;

import android.util.Log;

public class n5_2 {
    public static n5_2 a(m5_2 context, int kind) {
        return new n5_2();
    }

    public void b(Object event, h4_2 feature) {
        Log.d("MlKit", "use of " + feature);
    }
}
