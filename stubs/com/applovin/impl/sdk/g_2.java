// Stand-in for an AppLovin internal (R8 name, not served): its lambda does nothing, as no ad service runs.
package com.applovin.impl.sdk;

import android.view.View;

public class g_2 {

    public static void a(g_2 owner, View view) {
    }
}
