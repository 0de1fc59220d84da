/*
 * Mutable state shared by the banner listeners: container, inflated view, loaded ad, result
 * callback, and layoutStyle, where 2 picks the large layout.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class BannerAdHolder
{
    public ViewGroup container;
    public NativeAdView adView;
    public NativeAdCallback listener;
    public int layoutStyle = 1;
    public NativeAd nativeAd;
}
