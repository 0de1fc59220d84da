// Stand-in for the constant node of the bundled expression library (renamed, not served).
package app.analytics;

public class Constant extends Node {
    public Constant(String name) {
        super(name);
    }
}
