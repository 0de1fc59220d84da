/*
 * Receives the callback when MobileAds initialization finishes and only writes a debug log line,
 * ignoring the status it is given.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import util.Logger;

public class AdInitListener implements OnInitializationCompleteListener
{

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus)
    {
        Logger.d("admob Ads init...");
    }
}
