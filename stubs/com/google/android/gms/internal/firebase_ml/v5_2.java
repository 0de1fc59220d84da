// Stand-in for an ML Kit internal (R8 name, not served): holds the Context a component was built from.
package com.google.android.gms.internal.firebase_ml;

import android.content.Context;

public class v5_2 {
    public final Context context;

    public v5_2(Context context) {
        this.context = context;
    }
}
