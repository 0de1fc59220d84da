/*
 * Rebuilds a zzl from a Parcel in the safe-parcel format. It reads a version, a list of zzr, an
 * int and a nested zzo until the object's end offset, adds each field id it reads to a set, and
 * passes the set and values to the zzl constructor.
 */
package account.transfer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzl;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashSet;

public final class AccountTransferMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet<Integer> hashSet = new HashSet<>();
        int version = 0;
        ArrayList accounts = null;
        int intValue = 0;
        zzo stringLists = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id comes from the low 16 bits of the header; an unknown id is skipped so
            // that later fields are still read.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                case 2:
                    // Each list element is decoded with zzr.CREATOR. If field 2 is absent,
                    // accounts stays null rather than becoming an empty list.
                    accounts = SafeParcelReader.createTypedList(parcel, header, zzr.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(3);
                    break;
                case 4:
                    stringLists = SafeParcelReader.createParcelable(parcel, header, zzo.CREATOR);
                    hashSet.add(4);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the last read went past end, which means the object's declared size and its
        // contents disagree.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(androidx.appcompat.app.a_2.d(37, "Overread allowed size end=", end), parcel);
        }
        return new zzl(hashSet, version, accounts, intValue, stringLists);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzl[size];
    }
}
