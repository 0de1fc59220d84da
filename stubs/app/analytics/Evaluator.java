// Stand-in for the function evaluator of the bundled expression library (renamed, not served).
package app.analytics;

import java.util.List;

public interface Evaluator {
    Value evaluate(Scope scope, List<?> arguments);
}
