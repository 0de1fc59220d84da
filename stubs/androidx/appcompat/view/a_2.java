// Stand-in for an R8 string-concatenation outline (obfuscated library name).
package androidx.appcompat.view;

public final class a_2 {
    public static String h(String a, String b) {
        return a + b;
    }

    /** Appends a, b and c to sb and returns the whole text. */
    public static String l(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
