// Stand-in for Play services' long Phenotype flag (not served).
package app.analytics;

public class LongFlag extends Flag {
    public LongFlag(FlagBuilder builder, String name, Long defaultValue) {
        super(builder, name, defaultValue);
    }
}
