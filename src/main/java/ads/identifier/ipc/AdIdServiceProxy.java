/*
 * Typed client for the advertising ID service: each method writes its arguments after the
 * interface token, sends a fixed transaction code, then reads one value from the reply and
 * recycles it.
 */
package ads.identifier.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy extends AdIdServiceBaseProxy implements AdIdService {
    public AdIdServiceProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public final boolean setOptOut(boolean limitAdTracking) throws RemoteException {
        Parcel requestParcel = createRequestParcel();
        // Read only for its side effect of loading ParcelHelper.
        int ignored = ParcelHelper.marker;
        // The boolean travels as an int, 1 or 0, and the reply int is read back the same way, with
        // nonzero meaning true.
        requestParcel.writeInt(limitAdTracking ? 1 : 0);
        Parcel readParcel = transactAndRead(2, requestParcel);
        boolean result = readParcel.readInt() != 0;
        readParcel.recycle();
        return result;
    }


    @Override
    public final String getAdId() throws RemoteException {
        // The reply holds only the identifier string.
        Parcel readParcel = transactAndRead(1, createRequestParcel());
        String adId = readParcel.readString();
        readParcel.recycle();
        return adId;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel readParcel = transactAndRead(6, createRequestParcel());
        int ignored = ParcelHelper.marker;
        boolean enabled = readParcel.readInt() != 0;
        readParcel.recycle();
        return enabled;
    }
}
