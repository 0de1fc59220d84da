// Stand-in for Kotlin's IntProgression (obfuscated library name): first b, last c, step d.
package x6;

public class g_2 {
    public final int b;
    public final int c;
    public final int d;

    public g_2(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        b = start;
        // the last element the steps reach, not beyond end
        c = step > 0 ? (start >= end ? end : end - diffMod(end, start, step))
                : (start <= end ? end : end + diffMod(start, end, -step));
        d = step;
    }

    private static int diffMod(int a, int b, int m) {
        return Math.floorMod(Math.floorMod(a, m) - Math.floorMod(b, m), m);
    }
}
