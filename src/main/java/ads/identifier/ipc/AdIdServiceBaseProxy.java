/*
 * Client-side base for advertising ID service calls: it builds request parcels headed by the
 * service's interface token and runs synchronous transactions over the held binder.
 */
package ads.identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdIdServiceBaseProxy implements IInterface {
    public final IBinder binder;

    public AdIdServiceBaseProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }


    public final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return parcel;
    }

    /**
     * The request parcel is always recycled here; the reply goes back to the caller, who must read
     * and recycle it, and readException rethrows any exception the service wrote.
     */
    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            binder.transact(code, data, parcel, AdIdServiceStub.FLAG_NONE);
            parcel.readException();
        } catch (RuntimeException runtimeException) {
            parcel.recycle();
            throw runtimeException;
        } finally {
            data.recycle();
        }
        return parcel;
    }
}
