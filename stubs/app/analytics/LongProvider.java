// Stand-in for the measurement flag interface that ConsentFlags implements (Play services, not served).
package app.analytics;

public interface LongProvider {
    long getConsentSupportVersion();
}
