// Stand-in for an ML Kit internal (R8 name, not served): built from a Context.
package com.google.android.gms.internal.firebase_ml;

import android.content.Context;

public class v5_2 {
    public v5_2(Context context) {}
}
