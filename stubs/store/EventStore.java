// Stand-in for datatransport's SQLiteEventStore (not served): events kept in memory by transport key.
package store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import encoding.Encoding;
import transport.TransportKey;

/**
 * Lookup returns a copy of a key's event list, or an empty list for unknown keys.
 */
public class EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    public final Map<TransportKey, List<Object>> events = new HashMap<>();

    public synchronized List<Object> lookup(TransportKey key) {
        List<Object> found = events.get(key);
        return found != null ? new ArrayList<>(found) : new ArrayList<>();
    }

    public interface Mapper {
        Object apply(Object o);
    }

    public record KeyValue(String key, String value, Object extra) {
    }
}
