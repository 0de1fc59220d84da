// Stand-in for an R8-outlined string helper filed under androidx.appcompat.app (not in the AAR).
package androidx.appcompat.app;

public final class a_2 {
    private a_2() {}

    /** prefix followed by value; capacity is only a size hint. */
    public static String d(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /** A builder holding a, b and c, for the caller to extend. */
    public static StringBuilder f(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
