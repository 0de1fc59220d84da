/*
 * Rebuilds a zzr from a Parcel in the safe-parcel format. It reads the object header to find where
 * the object's fields end, then reads each field header and stores fields 1 to 5 in locals, adding
 * each field id it sees to a set. Finally it passes the set and the values to the zzr constructor.
 */
package account.transfer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.auth.api.accounttransfer.zzt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;

public final class AccountTransferAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's fields end; the loop must stop exactly there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet<Integer> hashSet = new HashSet<>();
        int version = 0;
        zzt deviceData = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field id, so a header of
            // 0x00080003 selects case 3. A repeated id overwrites the earlier value, and an absent
            // id keeps its 0 or null default.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                case 2:
                    deviceData = SafeParcelReader.createParcelable(parcel, header, zzt.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    firstString = SafeParcelReader.createString(parcel, header);
                    hashSet.add(3);
                    break;
                case 4:
                    secondString = SafeParcelReader.createString(parcel, header);
                    hashSet.add(4);
                    break;
                case 5:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    hashSet.add(5);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop only exits once the position reaches end or passes it, so this fires when a
        // field read ran past end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(androidx.appcompat.app.a_2.d(37, "Overread allowed size end=", end), parcel);
        }
        return new zzr(hashSet, version, deviceData, firstString, secondString, thirdString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
