/*
 * Forwards listener registration and removal to a wrapped measurement client, so callers use a
 * listener type narrowed for this registry instead of the client's general one.
 */
package app.analytics2;

import androidx.annotation.NonNull;

import measurement.MeasurementClient;

import events.MeasurementEventListener;

public class AnalyticsListenerRegistry {

    public final MeasurementClient delegate;

    /**
     * Interface for Listener for Google Analytics.
     */
    public interface OnMeasurementEventListener extends MeasurementEventListener {
    }

    /**
     * No local list is kept; each listener goes straight to the delegate.
     */
    public void registerOnMeasurementEventListener(
            @NonNull OnMeasurementEventListener eventListener) {
        delegate.registerListener(eventListener);
    }

    public void unregisterOnMeasurementEventListener(@NonNull OnMeasurementEventListener eventListener) {
        delegate.unregisterListener(eventListener);
    }

    public AnalyticsListenerRegistry(MeasurementClient delegate) {
        this.delegate = delegate;
    }
}
