// Stand-in for the measurement service's config keys (Play services, not served).
package app.measurement;

public final class ConfigKeys {
    public static final String UPLOAD_INTERVAL = "measurement.upload_interval";
}
