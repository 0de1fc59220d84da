// Stand-in for an R8-outlined string helper filed under androidx.activity (not in the AAR).
package androidx.activity;

public final class a_2 {
    public static StringBuilder k(String text) {
        return new StringBuilder(text);
    }
}
