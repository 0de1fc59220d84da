// Stand-in for Play services' account-transfer parcel zzl (not served): a transfer message.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;
import java.util.Set;

import account.transfer.parcel.AccountTransferMessageCreator;

public class zzl implements Parcelable {
    public static final Parcelable.Creator<zzl> CREATOR = new AccountTransferMessageCreator();
    /** Ids of the fields the parcel held. */
    public final Set<Integer> present;
    public final int version;
    public final List<zzr> accounts;
    public final int type;
    public final zzo lists;

    public zzl(Set<Integer> present, int version, List<zzr> accounts, int type, zzo lists) {
        this.present = present;
        this.version = version;
        this.accounts = accounts;
        this.type = type;
        this.lists = lists;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        if (present.contains(1)) SafeParcelWriter.writeInt(out, 1, version);
        if (present.contains(2)) SafeParcelWriter.writeTypedList(out, 2, accounts, true);
        if (present.contains(3)) SafeParcelWriter.writeInt(out, 3, type);
        if (present.contains(4)) SafeParcelWriter.writeParcelable(out, 4, lists, flags, true);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
