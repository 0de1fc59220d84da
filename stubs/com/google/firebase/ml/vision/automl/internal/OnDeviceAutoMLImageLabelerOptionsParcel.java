// Stand-in for ML Kit's OnDeviceAutoMLImageLabelerOptionsParcel (not served).
package com.google.firebase.ml.vision.automl.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.automl.parcel.OnDeviceImageLabelerOptionsCreator;

public class OnDeviceAutoMLImageLabelerOptionsParcel implements Parcelable {
    public static final Parcelable.Creator<OnDeviceAutoMLImageLabelerOptionsParcel> CREATOR =
            new OnDeviceImageLabelerOptionsCreator();
    public final float confidenceThreshold;
    public final String first, second, third;

    public OnDeviceAutoMLImageLabelerOptionsParcel(float confidenceThreshold, String first, String second, String third) {
        this.confidenceThreshold = confidenceThreshold;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeFloat(out, 1, confidenceThreshold);
        SafeParcelWriter.writeString(out, 2, first, false);
        SafeParcelWriter.writeString(out, 3, second, false);
        SafeParcelWriter.writeString(out, 4, third, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
