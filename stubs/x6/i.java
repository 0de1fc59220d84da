// Stand-in for Kotlin's IntRange (obfuscated library name); g is the empty range.
package x6;

public class i extends g_2 {
    public static final i g = new i(1, 0);

    public i(int first, int last) {
        super(first, last, 1);
    }

    /** Whether value lies in the range, both ends included. */
    public boolean b(int value) {
        return b <= value && value <= c;
    }

    @Override
    public String toString() {
        return b + ".." + c;
    }
}
