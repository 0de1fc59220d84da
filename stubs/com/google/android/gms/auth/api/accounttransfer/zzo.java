// Stand-in for Play services' account-transfer parcel zzo (not served): five string lists.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import account.transfer.parcel.AccountTransferStringsCreator;

public class zzo implements Parcelable {
    public static final Parcelable.Creator<zzo> CREATOR = new AccountTransferStringsCreator();
    public final int version;
    public final List<String> first, second, third, fourth, fifth;

    public zzo(int version, List<String> first, List<String> second, List<String> third, List<String> fourth,
               List<String> fifth) {
        this.version = version;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeStringList(out, 2, first, false);
        SafeParcelWriter.writeStringList(out, 3, second, false);
        SafeParcelWriter.writeStringList(out, 4, third, false);
        SafeParcelWriter.writeStringList(out, 5, fourth, false);
        SafeParcelWriter.writeStringList(out, 6, fifth, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
