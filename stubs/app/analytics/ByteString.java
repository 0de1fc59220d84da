// Stand-in for protobuf-lite's ByteString under its renamed name: immutable bytes, one type with q2.y_2.
package app.analytics;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import q2.y_2;

public final class ByteString extends y_2 {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private ByteString(byte[] bytes) {
        super(bytes);
    }

    public static ByteString fromUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
