/*
 * Rebuilds a zzo from a Parcel in the safe-parcel format: a version in field 1 and five string
 * lists in fields 2 to 6. Unlike the creators above, it keeps no set of the fields it has seen. A
 * list that is missing from the parcel reaches the constructor as null, not as an empty list.
 */
package account.transfer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AccountTransferStringsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> firstList = null;
        ArrayList<String> secondList = null;
        ArrayList<String> thirdList = null;
        ArrayList<String> fourthList = null;
        ArrayList<String> fifthList = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the field id; a header whose low 16 bits are 4 fills thirdList, and
            // any id above 6 is skipped.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 3:
                    secondList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    thirdList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 5:
                    fourthList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    fifthList = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a ParseException when reading did not stop exactly at end, the same check the
        // other creators write out by hand.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzo(version, firstList, secondList, thirdList, fourthList, fifthList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
