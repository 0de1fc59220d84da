package app.messaging.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;

import safeparcel.ParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		Intent intent = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			if ((char)header != '\u0001') {
				ParcelReader.skipUnknownField(parcel, header);
			}
			else {
				intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
			}
		}
		ParcelReader.finishHeader(parcel, end);
		return new CloudMessage(intent);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new CloudMessage[size];
	}
}
