// Stand-in for the measurement diagnostics source (Play services, not served).
package app.analytics;

public class Diagnostics {
    public Object data;
}
