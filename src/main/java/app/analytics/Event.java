/*
 * Value object for a named event at a timestamp with its parameters; equality and hashing cover
 * all three.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public final class Event {
    public final long timestamp;
    public final Map params;
    public String name;

    public Event(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        // Copies rather than keeps the caller's map, so later changes to that map do not reach the
        // event; null gives an empty map.
        this.params = new HashMap();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    @Override
    public Event clone() {
        return new Event(this.name, this.timestamp, new HashMap(this.params));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Event)) {
            return false;
        }
        Event event = (Event) o;
        return this.timestamp == event.timestamp && this.name.equals(event.name) && this.params.equals(event.params);
    }

    @Override
    public int hashCode() {
        long j = this.timestamp;
        // Computes (name.hashCode() * 31 + folded timestamp) * 31 + params.hashCode(), folding the
        // long by XORing its high and low 32 bits, which matches the fields equals compares.
        return this.params.hashCode() + (((this.name.hashCode() * 31) + ((int) (j ^ (j >>> 32)))) * 31);
    }

    @Override
    public String toString() {
        return androidx.appcompat.view.a_2.l(new StringBuilder().append("Event{name='").append(this.name)
                .append("', timestamp=").append(this.timestamp), ", params=", this.params.toString(), "}");
    }
}
