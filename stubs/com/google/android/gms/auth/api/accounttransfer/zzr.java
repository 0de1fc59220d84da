// Stand-in for Play services' account-transfer parcel zzr (not served): one account entry.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Set;

import account.transfer.parcel.AccountTransferAccountCreator;

public class zzr implements Parcelable {
    public static final Parcelable.Creator<zzr> CREATOR = new AccountTransferAccountCreator();
    /** Ids of the fields the parcel held. */
    public final Set<Integer> present;
    public final int version;
    public final zzt device;
    public final String first, second, third;

    public zzr(Set<Integer> present, int version, zzt device, String first, String second, String third) {
        this.present = present;
        this.version = version;
        this.device = device;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        if (present.contains(1)) SafeParcelWriter.writeInt(out, 1, version);
        if (present.contains(2)) SafeParcelWriter.writeParcelable(out, 2, device, flags, true);
        if (present.contains(3)) SafeParcelWriter.writeString(out, 3, first, true);
        if (present.contains(4)) SafeParcelWriter.writeString(out, 4, second, true);
        if (present.contains(5)) SafeParcelWriter.writeString(out, 5, third, true);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
