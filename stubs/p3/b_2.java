// Stand-in for Firebase's ComponentContainer (obfuscated library name): b gets one, d gets a set.
package p3;

import java.util.Set;

public interface b_2 {
    <T> T b(Class<T> type);

    <T> Set<T> d(Class<T> type);
}
