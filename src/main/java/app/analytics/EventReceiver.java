/*
 * Binder interface that logs an event with origin, name, params and timestamp, or queries a size.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventReceiver extends IInterface {
  void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;

  int size() throws RemoteException;
}
