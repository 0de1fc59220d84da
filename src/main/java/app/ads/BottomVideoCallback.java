/*
 * Video lifecycle callback for bottom ads; onVideoEnd only calls the default implementation.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public class BottomVideoCallback extends VideoController.VideoLifecycleCallbacks
{
    public BottomVideoCallback(BottomAdHolder holder) {
    }

    @Override
    public void onVideoEnd()
    {
        super.onVideoEnd();
    }
}
