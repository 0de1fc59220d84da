// Stand-in for Play services' binder proxy base under this name: the same as app.remote.RemoteProxy.
package app.analytics;

import android.os.IBinder;

import app.remote.RemoteProxy;

public class ProxyBase extends RemoteProxy {
    public ProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
