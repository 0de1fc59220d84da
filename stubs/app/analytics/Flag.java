// Stand-in for Play services' Phenotype flag (not served). This host has no Phenotype provider, so a flag
// reads as its default.
package app.analytics;

import com.google.android.gms.internal.vision.u_2;

public abstract class Flag extends u_2 {
    public final Object defaultValue;

    protected Flag(FlagBuilder builder, String name, Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
