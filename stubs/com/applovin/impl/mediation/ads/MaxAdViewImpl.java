// Stand-in for AppLovin's MaxAdViewImpl (not served): a lambda that does nothing, as no ad ever fills.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.je;

public class MaxAdViewImpl {

    public static void b(MaxAdViewImpl view, je ad) {
    }
}
