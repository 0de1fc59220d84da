// Stand-in for an AppLovin ad internal (R8 name, not served): no ad, so the mapping gives nothing.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.wl;

public class b_2 {

    public static Object Q(b_2 ad, wl value) {
        return null;
    }
}
