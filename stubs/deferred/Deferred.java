// Stand-in for Firebase's Deferred (not served).
package deferred;

public interface Deferred {

    interface AvailabilityHandler {
        void onAvailable(ValueProvider provider);
    }
}
