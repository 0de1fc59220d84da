/*
 * Robolectric tests that build SafeParcel objects by hand and check what the library's creators
 * read back. Fields wraps a lambda's field writes in an object header, and parcel() turns that
 * into a rewound Parcel for a creator. The first test checks decoding by id in any order, skipped
 * unknown ids and defaults for unwritten fields; the second feeds every account-transfer creator a
 * body larger than its declared size; the third rebuilds a DataHolder from cursor windows, which
 * the ParcelledWindow shadow lets pass through a parcel as name and row count.
 */
package account.transfer.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.CursorWindow;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzl;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.auth.api.accounttransfer.zzt;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCursorWindow;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.Consumer;

/** The SafeParcel creators of the account-transfer and data-holder fragments, fed parcels written here field by field. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ParcelCreatorsTest.ParcelledWindow.class)
public class ParcelCreatorsTest {

    /** An object whose fields the test writes itself. */
    static final class Fields implements Parcelable {
        /**
         * Called inside writeToParcel between the header calls, so every field it writes counts
         * toward the object's size.
         */
        final Consumer<Parcel> body;

        Fields(Consumer<Parcel> body) {
            this.body = body;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // beginObjectHeader returns the header's position, which finishObjectHeader needs to
            // write the size of what body wrote.
            int start = SafeParcelWriter.beginObjectHeader(out);
            body.accept(out);
            SafeParcelWriter.finishObjectHeader(out, start);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    static Parcel parcel(Consumer<Parcel> body) {
        Parcel p = Parcel.obtain();
        new Fields(body).writeToParcel(p, 0);
        // Rewinds so the creator reads from the start instead of the end left by writing.
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void accountTransferCreatorsDecodeNestedFieldsAndSkipUnknownIds() {
        Fields meta = new Fields(p -> {
            SafeParcelWriter.writeInt(p, 1, 1);
            SafeParcelWriter.writeBoolean(p, 2, true);
            SafeParcelWriter.writeLong(p, 3, 42L);
            // Id 9 is unknown to the DeviceMetaData creator and must be skipped; challengeAllowed
            // is never written, so it must read false.
            SafeParcelWriter.writeString(p, 9, "unknown", false);
        });
        Fields device = new Fields(p -> {
            SafeParcelWriter.writeInt(p, 1, 2);
            SafeParcelWriter.writeString(p, 2, "pixel", false);
            SafeParcelWriter.writeInt(p, 3, 5);
            SafeParcelWriter.writeByteArray(p, 4, new byte[]{1, 2}, false);
            // Id 5 is left out before this field, so the decoded intent must be null.
            SafeParcelWriter.writeParcelable(p, 6, meta, 0, false);
        });
        Fields account = new Fields(p -> {
            SafeParcelWriter.writeParcelable(p, 2, device, 0, false);
            SafeParcelWriter.writeString(p, 4, "b", false);
            // Ids 4 and 3 are written out of order and 77 is unknown; matching by id still puts
            // "a" in first and "b" in second.
            SafeParcelWriter.writeInt(p, 77, 3);
            SafeParcelWriter.writeString(p, 3, "a", false);
        });
        Fields lists = new Fields(p -> {
            SafeParcelWriter.writeInt(p, 1, 4);
            SafeParcelWriter.writeStringList(p, 2, Arrays.asList("x", "y"), false);
            // Id 6 is the only list after 2; it must land in fifth while second stays null.
            SafeParcelWriter.writeStringList(p, 6, Collections.singletonList("z"), false);
        });
        zzl message = zzl.CREATOR.createFromParcel(parcel(p -> {
            SafeParcelWriter.writeInt(p, 1, 7);
            // The same account object written twice must decode to two entries.
            SafeParcelWriter.writeTypedList(p, 2, Arrays.asList(account, account), false);
            // Unknown id 99 sits between known fields; id 3 is never written, so type must read 0.
            SafeParcelWriter.writeLong(p, 99, 1L);
            SafeParcelWriter.writeParcelable(p, 4, lists, 0, false);
        }));

        // present must hold the known ids written, without 99.
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 4)), message.present);
        assertEquals(7, message.version);
        assertEquals(0, message.type);
        assertEquals(2, message.accounts.size());
        zzr first = message.accounts.get(0);
        assertEquals(new HashSet<>(Arrays.asList(2, 3, 4)), first.present);
        assertEquals("a", first.first);
        assertEquals("b", first.second);
        assertNull(first.third);
        zzt pixel = first.device;
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3, 4, 6)), pixel.present);
        assertEquals("pixel", pixel.name);
        assertEquals(5, pixel.status);
        assertArrayEquals(new byte[]{1, 2}, pixel.data);
        assertNull(pixel.intent);
        DeviceMetaData md = pixel.metaData;
        assertTrue(md.lockScreenSolved);
        assertEquals(42L, md.minAge);
        assertEquals(false, md.challengeAllowed);
        zzo strings = message.lists;
        assertEquals(4, strings.version);
        assertEquals(Arrays.asList("x", "y"), strings.first);
        assertNull(strings.second);
        assertEquals(Collections.singletonList("z"), strings.fifth);
    }

    @Test
    public void everyAccountTransferCreatorRejectsAFieldThatOverrunsTheObject() {
        for (Parcelable.Creator<?> creator : Arrays.asList(zzr.CREATOR, zzt.CREATOR, zzl.CREATOR, zzo.CREATOR,
                DeviceMetaData.CREATOR)) {
            Parcel p = Parcel.obtain();
            // Header written by hand: the second int declares a 4-byte body.
            p.writeInt(0xFFFF0000 | 0x4F45);
            p.writeInt(4);
            SafeParcelWriter.writeInt(p, 1, 7);
            p.setDataPosition(0);
            SafeParcelReader.ParseException e =
                    assertThrows(SafeParcelReader.ParseException.class, () -> creator.createFromParcel(p));
            // end=12 is the 8 header bytes plus the declared 4, which the 8-byte int field written
            // next runs past.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Overread allowed size end=12"));
        }
    }

    /** The host cannot parcel a CursorWindow; this one carries its name and row count. */
    @Implements(CursorWindow.class)
    public static class ParcelledWindow extends ShadowLegacyCursorWindow {
        @Implementation
        protected static void nativeWriteToParcel(long window, Parcel out) {
            out.writeString(nativeGetName(window));
            out.writeInt(nativeGetNumRows(window));
        }

        @Implementation
        protected static long nativeCreateFromParcel(Parcel in) {
            // Rows come back empty in a one-column window, so only the name and row count survive
            // the round trip.
            long window = nativeCreate(in.readString(), 0);
            nativeSetNumColumns(window, 1);
            for (int rows = in.readInt(); rows > 0; rows--) {
                nativeAllocRow(window);
            }
            return window;
        }
    }

    /**
     * A one-column window named w holding the given number of empty rows, numbered from start.
     */
    static CursorWindow window(int start, int rows) {
        CursorWindow w = new CursorWindow("w");
        w.setNumColumns(1);
        w.setStartPosition(start);
        for (int i = 0; i < rows; i++) {
            w.allocRow();
        }
        return w;
    }

    @Test
    public void dataHolderCreatorIndexesColumnsAndWindowStartRows() {
        // Windows cover rows 0-9, 8-12 and 13-14: the second overlaps the first by two rows.
        CursorWindow[] windows = {window(0, 10), window(8, 5), window(13, 2)};
        DataHolder holder = DataHolder.CREATOR.createFromParcel(parcel(p -> {
            SafeParcelWriter.writeStringArray(p, 1, new String[]{"id", "name"}, false);
            SafeParcelWriter.writeTypedArray(p, 2, windows, 0, false);
            SafeParcelWriter.writeInt(p, 3, 6);
            // Id 1000 is written but not asserted.
            SafeParcelWriter.writeInt(p, 1000, 1);
        }));
        // The expected {0, 10, 13} is a running count that skips overlap: 10 after the first
        // window, then the second adds only its 3 rows past row 9, giving 13.
        assertArrayEquals(new int[]{0, 10, 13}, holder.i);
        // name is at position 1 in the column array written as field 1.
        assertEquals(1, holder.d.getInt("name"));
        assertEquals(6, holder.statusCode);
        for (CursorWindow w : windows) w.close();
        for (CursorWindow w : holder.f) w.close();
    }
}
