/*
 * Logs AdMob load outcomes for a bottom ad and forwards them to the NativeAdCallback in its
 * BottomAdHolder. The holder's listener is read at each event, so it can be set or replaced after
 * loading starts.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import util.Logger;

public class BottomAdListener extends AdListener
{
    public final BottomAdHolder holder;

    public BottomAdListener(BottomAdHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
    {
        super.onAdFailedToLoad(loadAdError);
        Logger.d("Failed to load native ad: " + loadAdError.getMessage());
        // With no listener set, the event is only logged.
        if (holder.listener != null)
        {
            holder.listener.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        Logger.d("Ad loaded. ");
        if (holder.listener != null)
        {
            holder.listener.onAdLoaded();
        }
    }

}
