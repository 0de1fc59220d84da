// Stand-in for Kotlin's EmptyList (obfuscated library name).
package j6;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class o_2 extends AbstractList<Object> implements RandomAccess {
    public static final o_2 INSTANCE = new o_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
