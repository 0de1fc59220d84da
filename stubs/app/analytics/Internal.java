// Stand-in for protobuf-lite's Internal under its renamed name: the shared empty repeated field.
package app.analytics;

import java.util.ArrayList;

public final class Internal {
    public static final ProtoList EMPTY_LIST = new ArrayProtoList(0);

    static {
        EMPTY_LIST.makeImmutable();
    }

    /**
     * Changes still succeed here after makeImmutable, whereas protobuf-lite's lists throw
     * UnsupportedOperationException.
     */
    static final class ArrayProtoList extends ArrayList implements ProtoList {
        private boolean mutable = true;

        ArrayProtoList(int capacity) {
            super(capacity);
        }

        @Override
        public void makeImmutable() {
            mutable = false;
        }

        @Override
        public boolean isMutable() {
            return mutable;
        }

        @Override
        public ProtoList mutableCopyWithCapacity(int capacity) {
            ArrayProtoList copy = new ArrayProtoList(Math.max(capacity, size()));
            copy.addAll(this);
            return copy;
        }
    }
}
