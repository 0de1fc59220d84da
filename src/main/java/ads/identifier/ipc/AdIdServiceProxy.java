package ads.identifier.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy extends AdIdServiceBaseProxy implements AdIdService {
    public AdIdServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final boolean setOptOut(boolean b) throws RemoteException {
        Parcel requestParcel = createRequestParcel();
        // Read only for its side effect of loading ParcelHelper.
        int ignored = ParcelHelper.marker;
        requestParcel.writeInt(b ? 1 : 0);
        // Transaction codes 1, 2 and 6 must match the service's codes.
        Parcel readParcel = transactAndRead(2, requestParcel);
        // Booleans travel as ints, so any nonzero reply means true.
        boolean b2 = readParcel.readInt() != 0;
        readParcel.recycle();
        return b2;
    }


    @Override
    public final String getAdId() throws RemoteException {
        // readString yields null when the service wrote a null string.
        Parcel readParcel = transactAndRead(1, createRequestParcel());
        String readString = readParcel.readString();
        readParcel.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel requestParcel = transactAndRead(6, createRequestParcel());
        int ignored = ParcelHelper.marker;
        boolean b = requestParcel.readInt() != 0;
        // The reply is recycled only after its value has been read.
        requestParcel.recycle();
        return b;
    }
}
