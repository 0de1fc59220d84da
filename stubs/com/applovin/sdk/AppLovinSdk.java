// Stand-in for AppLovin's AppLovinSdk (not served).
package com.applovin.sdk;

public class AppLovinSdk {

    public interface SdkInitializationListener {
    }
}
