// Stand-in for an R8 string-concatenation outline (obfuscated library name).
package androidx.appcompat.view;

public final class a_2 {
    public static String h(String a, String b) {
        return a + b;
    }
}
