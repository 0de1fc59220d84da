/*
 * Rebuilds OnDeviceAutoMLImageLabelerOptionsParcel instances from safe-parcel data. Fields are
 * read by numeric id up to the end offset taken from the object header. The float and three
 * strings are then passed to its constructor.
 */
package app.automl.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.ml.vision.automl.internal.OnDeviceAutoMLImageLabelerOptionsParcel;

/**
 * Creator for {@link OnDeviceAutoMLImageLabelerOptionsParcel}
 */
public final class OnDeviceImageLabelerOptionsCreator
        implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new OnDeviceAutoMLImageLabelerOptionsParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        float floatValue = 0f;
        String thirdString = null;
        String secondString = null;
        // Fields may arrive in any order or be absent, and a missing one keeps its null or 0f
        // default. Unknown ids are skipped rather than rejected.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 2:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 4 in order. The locals are declared in a different
        // order, so keep the mapping by id when editing.
        return new OnDeviceAutoMLImageLabelerOptionsParcel(
                floatValue, firstString, secondString, thirdString);
    }
}
