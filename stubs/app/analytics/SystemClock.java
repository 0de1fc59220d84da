// Stand-in for the measurement flag holder behind ConsentSource (Play services, not served): the wall clock.
package app.analytics;

public final class SystemClock implements Instant {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
