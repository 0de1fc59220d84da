// Stand-in for an R8 string-concatenation outline (obfuscated library name).
package androidx.activity.result;

public final class a_2 {
    public static String c(String a, int b) {
        return a + b;
    }
}
