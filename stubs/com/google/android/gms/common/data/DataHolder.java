// Stand-in for Play services' DataHolder (play-services-base, not served): columns, cursor windows and the
// indexes its creator fills in.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.DataHolderCreator;

public class DataHolder implements Parcelable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new DataHolderCreator();
    public final int versionCode;
    public final int statusCode;
    public final Bundle metadata;
    /** Column names. */
    public final String[] c;
    /** Column name to index. */
    public Bundle d;
    /** Cursor windows. */
    public final CursorWindow[] f;
    /** First row of each window. */
    public int[] i;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.c = columns;
        this.f = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeStringArray(out, 1, c, false);
        SafeParcelWriter.writeTypedArray(out, 2, f, flags, false);
        SafeParcelWriter.writeInt(out, 3, statusCode);
        SafeParcelWriter.writeBundle(out, 4, metadata, false);
        SafeParcelWriter.writeInt(out, 1000, versionCode);
        // The library's DataHolder closes its windows after writing when the flags hold
        // PARCELABLE_WRITE_RETURN_VALUE; this stub leaves them open.
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
