// Stand-in for the variable scope of the bundled expression library (renamed, not served).
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public class Scope {
    public final Map<String, Node> variables = new HashMap<>();

    public Scope copy() {
        Scope copy = new Scope();
        copy.variables.putAll(variables);
        return copy;
    }

    public void put(String name, Node node) {
        variables.put(name, node);
    }
}
