// Stand-in for Firebase's Provider (not served).
package deferred;

public interface ValueProvider {

    Object get();
}
