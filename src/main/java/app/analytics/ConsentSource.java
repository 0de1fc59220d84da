/*
 * Singleton Clock whose now() reads a memoized, cached system clock. isEnabled asks it for the
 * time, discards the result and always returns true.
 */
package app.analytics;

import app.ads.AppUtils;

public final class ConsentSource implements Clock {
    public static final ConsentSource INSTANCE = new ConsentSource();
    public final Clock delegate = AppUtils.memoize(new CachedClock(new SystemClock()));

    public static boolean isEnabled() { INSTANCE.now().getTime(); return true; }

    @Override
    public final Instant now() { return (Instant) this.delegate.now(); }
}
