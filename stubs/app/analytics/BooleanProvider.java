// Stand-in for the measurement flag interface that DeeplinkFlag implements (Play services, not served).
package app.analytics;

public interface BooleanProvider {
    boolean isEnabled();
}
