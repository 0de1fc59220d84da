package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

import app.remote.RemoteStub;

/**
 * Interface that defines an object wrapper.
 */
public interface ObjectWrapper extends IInterface {
    /** Abstract Stub class for {@link ObjectWrapper}. */
    abstract class ObjectWrapperStub extends RemoteStub implements ObjectWrapper {
        /** Creates a ObjectWrapper interface from the given binder. Returns null if the binder is null. */
        @NonNull
        public static ObjectWrapper asInterface(@NonNull IBinder binder) {
            // A null binder yields null, so callers must check the result.
            if (binder == null) {
                return null;
            }
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // An in-process implementation is returned directly. Otherwise the binder is wrapped
            // in a proxy for cross-process calls.
            return iface instanceof ObjectWrapper ? ((ObjectWrapper) iface) : new ObjectWrapperProxy(binder);
        }

        public ObjectWrapperStub() {
            // This descriptor must match the one passed to queryLocalInterface and the one used by
            // ObjectWrapperProxy.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
