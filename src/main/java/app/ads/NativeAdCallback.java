/*
 * Load-result hook that the banner and bottom ad listeners call after logging.
 */
package app.ads;

public interface NativeAdCallback
{
    void onAdLoaded();
    void onAdFailed();
}
