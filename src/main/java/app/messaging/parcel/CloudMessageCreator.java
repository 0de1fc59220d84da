package app.messaging.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		Intent intent = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			if ((char)header != '\u0001') {
				SafeParcelReader.skipUnknownField(parcel, header);
			}
			else {
				intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new CloudMessage(intent);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new CloudMessage[size];
	}
}
