// Stand-in for Mobile Ads' obfuscated ad-listener binder interface zzbh (not served).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbh {
    /** The ad failed to load with the given error code. */
    void zze(int errorCode) throws RemoteException;
}
