// Stand-in for Mobile Ads' RewardItem (not served).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
