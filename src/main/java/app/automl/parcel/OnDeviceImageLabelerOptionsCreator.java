package app.automl.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.ml.vision.automl.internal.OnDeviceAutoMLImageLabelerOptionsParcel;

import safeparcel.ParcelReader;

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
        int end = ParcelReader.beginHeader(parcel);
        String firstString = null;
        float floatValue = 0f;
        String thirdString = null;
        String secondString = null;
        // Ids map as 1 float, 2 firstString, 3 secondString, 4 thirdString, and the constructor
        // takes them in id order. The locals are declared in a different order, so keep each case
        // tied to its constructor position when editing. Unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    floatValue = ParcelReader.readFloat(parcel, header);
                    break;
                case 2:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    thirdString = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new OnDeviceAutoMLImageLabelerOptionsParcel(
                floatValue, firstString, secondString, thirdString);
    }
}
