// Stand-in for Play Billing's internal logger and bundle reader (not served).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public class j_2 {
    public static int a = Runtime.getRuntime().availableProcessors();

    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        // A non-integer code gives 0 here; the library logs it and returns 6.
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void g(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
