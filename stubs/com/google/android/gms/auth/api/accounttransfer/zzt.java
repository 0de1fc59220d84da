// Stand-in for Play services' account-transfer parcel zzt (not served): one device entry.
package com.google.android.gms.auth.api.accounttransfer;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Set;

import account.transfer.parcel.AccountTransferDeviceCreator;

public class zzt implements Parcelable {
    public static final Parcelable.Creator<zzt> CREATOR = new AccountTransferDeviceCreator();
    /** Ids of the fields the parcel held. */
    public final Set<Integer> present;
    public final int version;
    public final String name;
    public final int status;
    public final byte[] data;
    public final PendingIntent intent;
    public final DeviceMetaData metaData;

    public zzt(Set<Integer> present, int version, String name, int status, byte[] data, PendingIntent intent,
               DeviceMetaData metaData) {
        this.present = present;
        this.version = version;
        this.name = name;
        this.status = status;
        this.data = data;
        this.intent = intent;
        this.metaData = metaData;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        if (present.contains(1)) SafeParcelWriter.writeInt(out, 1, version);
        if (present.contains(2)) SafeParcelWriter.writeString(out, 2, name, true);
        if (present.contains(3)) SafeParcelWriter.writeInt(out, 3, status);
        if (present.contains(4)) SafeParcelWriter.writeByteArray(out, 4, data, true);
        if (present.contains(5)) SafeParcelWriter.writeParcelable(out, 5, intent, flags, true);
        if (present.contains(6)) SafeParcelWriter.writeParcelable(out, 6, metaData, flags, true);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
