/*
 * Checks, under Robolectric, C-style escaping of bytes, a per-key cache record kept as JSON in
 * preferences with a save count and a timestamp, and MD5 hex output.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q2.y_2;
import util.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void escapesBytesAsCLiteral() {
        byte[] in = {'a', '"', '\'', '\\', 7, 8, 9, 10, 11, 12, 13, 0, 31, 127, (byte) 200, '~', ' '};
        // Named escapes cover bell through carriage return, both quotes and backslash. Other
        // control bytes, and bytes from 127 up, become three octal digits, so 200 is \310.
        // Printable ASCII such as ~ and space stays as it is.
        assertEquals("a\\\"\\'\\\\\\a\\b\\t\\n\\v\\f\\r\\000\\037\\177\\310~ ",
                AppUtils.escapeBytes(new y_2(in)));
        assertEquals("", AppUtils.escapeBytes(new y_2(new byte[0])));
    }

    @Test
    public void saveCacheCountsSavesAndStampsTime() throws Exception {
        assertEquals(0, AppUtils.cacheTimestamp("k"));
        assertFalse(AppUtils.cacheExpired("k", 1L, 2));
        long before = System.currentTimeMillis();
        AppUtils.saveCache("k");
        long stamp = AppUtils.cacheTimestamp("k");
        assertTrue(stamp >= before && stamp <= System.currentTimeMillis());
        // The record is stored under the key plus _ext, with num counting the saves.
        assertEquals(1, new JSONObject(PreferenceUtil.getString("k_ext", "")).getInt("num"));
        assertFalse(AppUtils.cacheExpired("k", 2L, 2));
        AppUtils.saveCache("k");
        // Mode 2 compares the save count with the limit, so two saves reach a limit of 2 but not a
        // limit of 3.
        assertTrue(AppUtils.cacheExpired("k", 2L, 2));
        assertFalse(AppUtils.cacheExpired("k", 3L, 2));
        // Mode 1 is true while the entry is younger than the limit.
        assertTrue(AppUtils.cacheExpired("k", 60000L, 1));
        assertFalse(AppUtils.cacheExpired("k", 0L, 1));
        // Mode 3 and a null limit both give false here.
        assertFalse(AppUtils.cacheExpired("k", 2L, 3));
        assertFalse(AppUtils.cacheExpired("k", null, 2));
        AppUtils.clearCache("k");
        assertEquals(0, AppUtils.cacheTimestamp("k"));
        assertFalse(AppUtils.cacheExpired("k", 1L, 2));
    }

    @Test
    public void cacheReadersTreatBadEntriesAsNone() {
        PreferenceUtil.put("bad_ext", "not json");
        // Text that is not JSON reads as no entry.
        assertEquals(0, AppUtils.cacheTimestamp("bad"));
        assertFalse(AppUtils.cacheExpired("bad", 0L, 2));
        PreferenceUtil.put("nostamp_ext", "{\"num\":5}");
        // A record with a count but no timestamp also reads as none, so even 5 saves do not pass a
        // limit of 1.
        assertEquals(0, AppUtils.cacheTimestamp("nostamp"));
        assertFalse(AppUtils.cacheExpired("nostamp", 1L, 2));
    }

    @Test
    public void md5HexIsLowerCaseAndPadded() {
        // null gives an empty string rather than a hash.
        assertEquals("", app.ads.AppUtils.md5Hex(null));
        // Bytes 0x90 (negative) and 0x01 (padded).
        assertEquals("900150983cd24fb0d6963f7d28e17f72", app.ads.AppUtils.md5Hex("abc"));
    }
}
