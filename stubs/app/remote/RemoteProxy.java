// Stand-in for Play services' binder proxy base (not served): the remote binder.
package app.remote;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxy implements IInterface {
    public final IBinder remote;

    /**
     * The descriptor is dropped here; the Play services proxy base keeps it for calls.
     */
    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
