/*
 * Rebuilds a DeviceMetaData from a Parcel in the safe-parcel format. It reads a version, two
 * booleans and a long up to the object's end offset; fields that are absent keep 0 or false.
 */
package account.transfer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceMetaDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Fields 2 and 4 are both booleans and field 3 is a long; an unknown id is skipped by
            // its size.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows field ids 1 to 4, so the long goes between the two flags.
        return new DeviceMetaData(version, firstFlag, longValue, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceMetaData[size];
    }
}
