/*
 * Rebuilds a zza from a strong binder read off the parcel, and allocates zza arrays of the
 * requested size.
 */
package app.messaging.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zza;

public final class BinderCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return new zza(parcel.readStrongBinder());
	}
	
	@Override
	public final Object[] newArray(int size)
	{
		return new zza[size];
	}
}
