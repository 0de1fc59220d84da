// Stand-in for Firebase's events.Event (not served).
package bus;

public class Event<T> {
}
