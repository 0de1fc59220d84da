/*
 * Binder interface for reading an advertising identifier, reading the limit-ad-tracking flag and
 * setting opt-out.
 */
package ads.identifier.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {

    String getAdId() throws RemoteException;

    boolean setOptOut(boolean limitAdTracking) throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
