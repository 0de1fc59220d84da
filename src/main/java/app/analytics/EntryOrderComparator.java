/*
 * Orders Node values: Constant nodes go after every other node and tie among themselves. Other
 * nodes compare by name when no evaluator is set; otherwise the evaluator decides.
 */
package app.analytics;

import java.util.Arrays;
import java.util.Comparator;

public final class EntryOrderComparator implements Comparator {
    public final Evaluator extractor;
    public final Scope factory;

    public EntryOrderComparator(Evaluator extractor, Scope factory) {
        this.extractor = extractor;
        this.factory = factory;
    }

    @Override
    public final int compare(Object first, Object second) {
        Node node = (Node) first;
        Node other = (Node) second;
        Evaluator evaluator = this.extractor;
        Scope scope = this.factory;

        if (node instanceof Constant) {
            if (other instanceof Constant) {
                return 0;
            }
            return 1;
        }

        if (other instanceof Constant) {
            return -1;
        }

        if (evaluator == null) {
            return node.getName().compareTo(other.getName());
        }

        // The evaluator gets the stored scope and the pair as a two-element list, and its numeric
        // result, passed through NumberUtils.toInt and narrowed to int, is the comparison result.
        return (int) NumberUtils.toInt(evaluator.evaluate(scope, Arrays.asList(node, other)).getValue().doubleValue());
    }
}
