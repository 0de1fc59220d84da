// Stand-in for the measurement service's screen/session state pair (Play services, not served).
package app.measurement;

public class SessionState {
    public Object current;
    public Object pending;
}
