// Stand-in for the measurement diagnostics snapshot (Play services, not served).
package app.analytics;

public final class DiagnosticsSnapshot {
    public DiagnosticsSnapshot(Object data) {}
}
