/*
 * Rebuilds a DataHolder from safe-parcel data, then fills two values on it that are derived rather
 * than read from the parcel. These are a Bundle in d keyed by the entries of c, and an int array i
 * holding one running row offset per entry of f.
 */
package app.parcel;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle metadata = null;
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    columns = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 2:
                    windows = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    metadata = SafeParcelReader.createBundle(parcel, header);
                    break;
                // The version code uses field id 1000, separate from data ids 1 to 4; if absent it
                // stays 0.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        DataHolder holder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        // Map each column name to its index.
        holder.d = new Bundle();
        int column = 0;
        while (true) {
            if (column >= holder.c.length) {
                break;
            }
            // putInt overwrites on a repeated key, so a duplicate name keeps its last index; c of
            // {"a","b","a"} gives a to 2 and b to 1.
            holder.d.putInt(holder.c[column], column);
            column++;
        }
        // Record the starting row of each cursor window.
        holder.i = new int[holder.f.length];
        int rowOffset = 0;
        for (int window = 0; window < holder.f.length; window++) {
            holder.i[window] = rowOffset;
            // The offset grows by each window's row count, less the gap between the running offset
            // and that window's start position. For two 10-row windows starting at 0 and 10, i
            // becomes {0, 10} and rowOffset ends at 20.
            rowOffset += holder.f[window].getNumRows() - (rowOffset - holder.f[window].getStartPosition());
        }
        return holder;
    }
}
