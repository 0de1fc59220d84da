// Stand-in for Play services' boolean Phenotype flag (not served).
package app.analytics;

public class BooleanFlag extends Flag {
    public BooleanFlag(FlagBuilder builder, String name, Boolean defaultValue) {
        super(builder, name, defaultValue);
    }
}
