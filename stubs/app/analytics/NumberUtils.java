// Stand-in for the number helper of the bundled expression library (renamed, not served).
package app.analytics;

public final class NumberUtils {
    /** Truncates toward zero; NaN gives 0. */
    public static double toInt(double value) {
        if (Double.isNaN(value)) {
            return 0;
        }
        return value < 0 ? Math.ceil(value) : Math.floor(value);
    }
}
