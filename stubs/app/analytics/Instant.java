// Stand-in for the measurement flag-holder interface that ConsentSource hands out (Play services, not served).
package app.analytics;

public interface Instant {
    long getTime();
}
