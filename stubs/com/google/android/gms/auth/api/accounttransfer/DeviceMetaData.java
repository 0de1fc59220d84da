// Stand-in for Play services' account-transfer DeviceMetaData (not served).
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import account.transfer.parcel.DeviceMetaDataCreator;

public class DeviceMetaData implements Parcelable {
    public static final Parcelable.Creator<DeviceMetaData> CREATOR = new DeviceMetaDataCreator();
    public final int version;
    public final boolean lockScreenSolved;
    public final long minAge;
    public final boolean challengeAllowed;

    public DeviceMetaData(int version, boolean lockScreenSolved, long minAge, boolean challengeAllowed) {
        this.version = version;
        this.lockScreenSolved = lockScreenSolved;
        this.minAge = minAge;
        this.challengeAllowed = challengeAllowed;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeBoolean(out, 2, lockScreenSolved);
        SafeParcelWriter.writeLong(out, 3, minAge);
        SafeParcelWriter.writeBoolean(out, 4, challengeAllowed);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
