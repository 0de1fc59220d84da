package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventReceiver extends IInterface {
  void logEvent(String str, String str2, Bundle bundle, long j) throws RemoteException;

  int size() throws RemoteException;
}
