// Stand-in for Firebase's events.EventHandler (not served).
package bus;

public interface EventHandler<T> {

    void handle(Event<T> event);
}
