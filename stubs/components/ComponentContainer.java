// Stand-in for Firebase's ComponentContainer (not served).
package components;

public interface ComponentContainer {

    <T> T get(Class<T> type);
}
