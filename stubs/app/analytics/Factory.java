// Stand-in for the scope factory of the bundled expression library (renamed, not served).
package app.analytics;

public interface Factory {
    Scope create(Node parent);
}
