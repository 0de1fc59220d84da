/*
 * Rebuilds a zzt from a Parcel in the safe-parcel format. It reads fields 1 to 6 up to the
 * object's end offset: a version, a string, an int, a byte array, a PendingIntent and a nested
 * DeviceMetaData. It records each field id it reads in a set and hands that set to the zzt
 * constructor along with the values.
 */
package account.transfer.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;

public final class AccountTransferDeviceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet<Integer> hashSet = new HashSet<>();
        int version = 0;
        String stringValue = null;
        byte[] bytes = null;
        PendingIntent pendingIntent = null;
        DeviceMetaData deviceMetaData = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the field id in the header's low 16 bits picks the case. An id above 6 is
            // skipped by the size in its header, so the fields after it still line up.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                case 2:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    hashSet.add(2);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(3);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    hashSet.add(4);
                    break;
                case 5:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    hashSet.add(5);
                    break;
                case 6:
                    // The nested object is read through DeviceMetaData.CREATOR and takes up
                    // exactly the span its header declares.
                    deviceMetaData = SafeParcelReader.createParcelable(parcel, header, DeviceMetaData.CREATOR);
                    hashSet.add(6);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(androidx.appcompat.app.a_2.d(37, "Overread allowed size end=", end), parcel);
        }
        // Fields that were never read stay 0 or null here, and the set is the only record of which
        // values came from the parcel.
        return new zzt(hashSet, version, stringValue, intValue, bytes, pendingIntent, deviceMetaData);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator; returns an array of the given size with every slot null.
        return new zzt[size];
    }
}
