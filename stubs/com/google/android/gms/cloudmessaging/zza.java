// Stand-in for Play services' cloud-messaging zza (not served): a parcelled messenger binder.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.parcel.BinderCreator;

public class zza implements Parcelable {
    public static final Parcelable.Creator<zza> CREATOR = new BinderCreator();
    public final IBinder binder;

    public zza(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(binder);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
