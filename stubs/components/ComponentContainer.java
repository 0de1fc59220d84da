// Stand-in for Firebase's ComponentContainer (not served); its obfuscated twin p3.b_2 extends it.
package components;

public interface ComponentContainer {

    <T> T get(Class<T> type);
}
