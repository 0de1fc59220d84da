// Stand-in for ML Kit's AutoML model-options parcel zzl (not served).
package com.google.firebase.ml.vision.automl.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.automl.parcel.ModelOptionsCreator;

public class zzl implements Parcelable {
    public static final Parcelable.Creator<zzl> CREATOR = new ModelOptionsCreator();
    public final String first, second;
    public final float value;

    public zzl(String first, String second, float value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, first, false);
        SafeParcelWriter.writeString(out, 2, second, false);
        SafeParcelWriter.writeFloat(out, 3, value);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
