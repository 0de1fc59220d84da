// Stand-in for an obfuscated string-builder helper of a bundled library: c(s, i) is s + i.
package androidx.activity.result;

public class a_2 {
    public static String c(String s, int i) {
        return s + i;
    }
}
