// Stand-in for Firebase's obfuscated Provider b_2 (not served).
package m4;

public interface b_2<T> {
    T get();
}
