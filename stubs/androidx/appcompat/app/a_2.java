// Stand-in for an R8 string-builder outline (obfuscated library name).
package androidx.appcompat.app;

public final class a_2 {
    public static StringBuilder f(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /** prefix followed by value; capacity is only a size hint. */
    public static String d(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }
}
