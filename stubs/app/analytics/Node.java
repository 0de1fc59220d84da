// Stand-in for the expression-tree node of the bundled expression library (renamed, not served).
package app.analytics;

public class Node {
    private final String name;

    public Node(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
