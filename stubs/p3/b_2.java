// Stand-in for Firebase's obfuscated ComponentContainer b_2 (not served): d = setOf, b = get.
package p3;

import java.util.Set;

public interface b_2 {
    Set d(Class type);

    Object b(Class type);
}
