// Stand-in for Play services' CloudMessage (play-services-cloud-messaging, not served): wraps the message Intent.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.messaging.parcel.CloudMessageCreator;

public class CloudMessage implements Parcelable {
    public static final Parcelable.Creator<CloudMessage> CREATOR = new CloudMessageCreator();
    /**
     * The library reads data, sender and message id from this intent through getters absent here.
     */
    public final Intent intent;

    public CloudMessage(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, intent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
