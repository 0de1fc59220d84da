/*
 * Client-side binder proxy presenting a remote IBinder as an ObjectWrapper under the
 * IObjectWrapper descriptor.
 */
package app.dynamic;

import android.os.IBinder;

import app.remote.RemoteProxy;

public final class ObjectWrapperProxy extends RemoteProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
