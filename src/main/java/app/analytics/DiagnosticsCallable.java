/*
 * Callable that builds a DiagnosticsSnapshot from its source's data field, read when call runs
 * rather than at construction.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class DiagnosticsCallable implements Callable {
    public final Diagnostics source;

    public DiagnosticsCallable(Diagnostics source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new DiagnosticsSnapshot(this.source.data);
    }
}
