/*
 * Rebuilds a zzl object from safe-parcel data. The object header gives the end offset, and fields
 * are read by numeric id until that point. The two strings and the float are then passed to the
 * zzl constructor in field-id order.
 */
package app.automl.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.ml.vision.automl.internal.zzl;

public final class ModelOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzl[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        float floatValue = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which hold the field id. Ids
            // other than 1 to 3 are skipped, and any absent field keeps its null or 0.0f default.
            switch ((char) header) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzl(firstString, secondString, floatValue);
    }
}
