// Stand-in for the evaluation result of the bundled expression library (renamed, not served).
package app.analytics;

public interface Value {
    Number getValue();
}
