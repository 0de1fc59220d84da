// Stand-in for AppLovin's core SDK (R8 name, not served): its lambdas do nothing, as no ad service runs.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class k_2 {

    public static void k(k_2 sdk, AppLovinSdk.SdkInitializationListener listener) {
    }

    public static void m(k_2 sdk, String value) {
    }
}
