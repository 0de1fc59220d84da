// Stand-in for Mobile Ads' InitializationStatus (not served).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
