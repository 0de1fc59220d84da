// Stand-in for Play services' Preconditions under a renamed package (not served).
package util;

public final class Checks {
    public static void checkArgument(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void check(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }
}
