// Stand-in for Firebase's user-agent publisher (obfuscated library name), built from a set of
// library versions; a_2 is one library entry.
package u4;

import java.util.Set;

public class b_2 {
    /**
     * The set is ignored here, while Firebase's publisher builds its user-agent string from it.
     */
    public b_2(Set<?> a) {}

    public static class a_2 {
        public a_2(Class<?> type, Object value) {}
    }
}
