/*
 * Mutable state shared by the bottom native ad listeners: container, inflated view, loaded ad and
 * result callback.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class BottomAdHolder
{
    public ViewGroup container;
    public NativeAdView adView;
    public NativeAdCallback listener;
    public NativeAd nativeAd;
}
