// Stand-in for Firebase's ComponentContainer (obfuscated library name): b gets one, d gets a set.
package p3;

import java.util.Set;

import components.ComponentContainer;

public interface b_2 extends ComponentContainer {
    <T> T b(Class<T> type);

    <T> Set<T> d(Class<T> type);

    @Override
    default <T> T get(Class<T> type) {
        return b(type);
    }
}
