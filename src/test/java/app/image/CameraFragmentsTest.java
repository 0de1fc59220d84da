/*
 * Checks image and animation helpers under Robolectric: a key-grouped map with ordered eviction, a
 * chain of transformations, an interpolator split into segments, and an image frame that encodes
 * and rotates bitmaps. Keys and resources are small local types that count key releases and mark
 * recycling, so the tests can see when the code hands back objects it no longer needs.
 */
package app.image;

import static org.junit.Assert.*;

import android.animation.TimeInterpolator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

import animation.interpolator.SegmentedInterpolator;
import app.transform.IdentityTransformation;
import cache.GroupedLinkedMap;
import cache.PoolKey;
import image.transform.MultiTransformation;
import image.transform.Transformation;
import resource.Resource;

@RunWith(RobolectricTestRunner.class)
public class CameraFragmentsTest {

    /**
     * Static so the record's release method can reach it. The map test zeroes it before use.
     */
    static int releases;

    /**
     * A record, so two keys with the same name are equal and fall into one group.
     */
    record Key(String name) implements PoolKey {
        public void release() { releases++; }
        public String toString() { return name; }
    }

    static class Res implements Resource<String> {
        boolean recycled;
        public void recycle() { recycled = true; }
    }

    static Transformation<String> replacing(String id, Res out) {
        return new Transformation<String>() {
            public Resource<String> transform(Resource<String> r, int w, int h) { return out; }
            public String getId() { return id; }
        };
    }

    @Test
    public void groupedLinkedMapGetsMostRecentAndEvictsLeastRecentlyUsed() {
        GroupedLinkedMap<Key, String> map = new GroupedLinkedMap<>();
        releases = 0;
        map.put(new Key("a"), "a1");
        map.put(new Key("b"), "b1");
        map.put(new Key("a"), "a2");
        // Putting under a key that is already present releases the new key and keeps the old one,
        // so exactly one release is counted.
        assertEquals(1, releases);
        // get returns the newest value of the group and removes it, leaving a1; the printed size
        // of 1 confirms this.
        assertEquals("a2", map.get(new Key("a")));
        map.put(new Key("c"), "c1");
        assertEquals("GroupedLinkedMap( {a:1}, {b:1}, {c:1} )", map.toString());
        assertNull(map.get(new Key("d")));
        // evictLast takes from the group at the end of the printed order first and drops a group
        // once it is empty. It returns null when nothing is left.
        assertEquals("c1", map.evictLast());
        assertEquals("b1", map.evictLast());
        assertEquals("a1", map.evictLast());
        assertNull(map.evictLast());
        assertEquals("GroupedLinkedMap(  )", map.toString());
    }

    @Test
    public void multiTransformationChainsRecyclesIntermediatesAndJoinsIds() {
        Res input = new Res(), middle = new Res(), last = new Res();
        MultiTransformation<String> multi = new MultiTransformation<>(
                new IdentityTransformation<String>(), replacing("a", middle), replacing("b", last));
        // Each step feeds the next. middle is recycled once last replaces it, while the caller's
        // input and the returned result are left alone.
        assertSame(last, multi.transform(input, 10, 10));
        assertFalse(input.recycled);
        assertTrue(middle.recycled);
        assertFalse(last.recycled);
        // Ids are joined in chain order.
        assertEquals("ab", multi.getId());
        assertSame(input, IdentityTransformation.IDENTITY.transform((Resource) input, 1, 1));
        // A chain with no transformations is rejected.
        assertThrows(IllegalArgumentException.class, () -> new MultiTransformation<String>());
    }

    @Test
    public void segmentedInterpolatorScalesBaseWithinEachSegment() {
        TimeInterpolator square = x -> x * x;
        SegmentedInterpolator segmented = new SegmentedInterpolator(square, 0f, 0.5f, 1f);
        // 0.25 lies in the segment from 0 to 0.5. Its local position 0.5 squares to 0.25, which is
        // scaled back by the segment width to 0.125. Likewise 0.75 gives 0.5 + 0.25 * 0.5 = 0.625.
        assertEquals(0.125f, segmented.getInterpolation(0.25f), 1e-6);
        assertEquals(0.625f, segmented.getInterpolation(0.75f), 1e-6);
        assertEquals(0.5f, segmented.getInterpolation(0.5f), 1e-6);
        // Past the last boundary the base applies directly, so 2 squared gives 4.
        assertEquals(4f, segmented.getInterpolation(2f), 1e-6);
        // With a single boundary, 0.5 gives 0.5 * 0.5 = 0.25, the same as the base.
        assertEquals(0.25f, new SegmentedInterpolator(square, 0.2f).getInterpolation(0.5f), 1e-6);
    }

    @Test
    public void imageFrameEncodesItsBitmapOnceAndRotates() {
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        ImageFrame frame = new ImageFrame(bitmap);
        byte[] bytes = frame.getBytes(false);
        // 0xFF 0xD8 is the JPEG start marker.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        // The bytes are kept after the first encode, so a later call returns the same array
        // whatever flag it passes.
        assertSame(bytes, frame.getBytes(true));
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(8, decoded.getWidth());
        assertEquals(6, decoded.getHeight());
        assertSame(bitmap, frame.getBitmap());
        assertSame(bitmap, ImageFrame.rotate(bitmap, 0));
        // Rotation 1 is a quarter turn, swapping 8 by 6 so the width becomes 6. Rotation 0 returns
        // the same bitmap, and 4 is rejected.
        assertEquals(6, ImageFrame.rotate(bitmap, 1).getWidth());
        assertThrows(IllegalArgumentException.class, () -> ImageFrame.rotate(bitmap, 4));

        frame.buffer = ByteBuffer.wrap(new byte[12]);
        frame.cachedBytes = null;
        frame.metadata = new FrameMetadata(4, 2, 0, 1, null);
        // With the cached bytes cleared, getBytes has to work from the buffer and metadata, and
        // for this input it throws.
        assertThrows(IllegalStateException.class, () -> frame.getBytes(false));
    }
}
