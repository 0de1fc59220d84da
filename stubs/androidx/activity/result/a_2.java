// Stand-in for an R8-outlined string helper filed under androidx.activity.result (not in the AAR).
package androidx.activity.result;

public final class a_2 {
    private a_2() {}

    public static String c(String prefix, int value) {
        return prefix + value;
    }
}
