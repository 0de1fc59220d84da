// Stand-in for Mobile Ads' obfuscated ad loader zzew (not served): holds the ad listener.
package com.google.android.gms.ads.internal.client;

public class zzew {
    public zzbh b;
}
