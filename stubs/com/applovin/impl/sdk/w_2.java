// Stand-in for an AppLovin internal (R8 name, not served): its lambda does nothing, as no ad service runs.
package com.applovin.impl.sdk;

public class w_2 {

    public static void e(w_2 owner, String value) {
    }
}
