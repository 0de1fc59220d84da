/*
 * Video lifecycle callback for banner ads; onVideoEnd only calls the default implementation.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public class BannerVideoCallback extends VideoController.VideoLifecycleCallbacks
{
    public BannerVideoCallback(BannerAdHolder holder) {
    }

    @Override
    public void onVideoEnd()
    {
        super.onVideoEnd();
    }
}
