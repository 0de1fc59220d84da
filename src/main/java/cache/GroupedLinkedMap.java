/*
 * Groups values under pool keys in a circular doubly linked list headed by a sentinel, with a
 * HashMap from key to entry for lookup. get moves an entry to the front and takes its most
 * recently added value. put appends new keys at the back, and evictLast drains from the back, so
 * the least recently requested groups go first. A key passed in is released when an equal key is
 * already stored, so callers hand ownership of keys to the map.
 */
package cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends PoolKey, V> {

  /**
   * Sentinel with a null key; head.next is the most recently requested entry and head.prev the
   * least.
   */
  public final LinkedEntry<K, V> head = new LinkedEntry<K, V>();

  public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<K, LinkedEntry<K, V>>();

  public void put(K key, V value) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);

    if (entry == null) {
      // A new entry points to itself, so the unlink below changes nothing and only the tail
      // insertion matters.
      entry = new LinkedEntry<K, V>(key);

      // Unlink the entry and append it at the tail, just before the head.
      entry.prev.next = entry.next;
      entry.next.prev = entry.prev;

      entry.prev = head.prev;
      entry.next = head;
      entry.prev.next = entry;
      entry.next.prev = entry;

      keyToEntry.put(key, entry);
    } else {
      key.release();
    }

    if (entry.values == null) {
      entry.values = new ArrayList<V>();
    }

    entry.values.add(value);
  }

  public V get(K key) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      // A miss still creates and stores an empty entry, so pop returns null but the key stays
      // mapped until evictLast drops it.
      entry = new LinkedEntry<K, V>(key);
      keyToEntry.put(key, entry);
    } else {
      key.release();
    }

    // Unlink the entry and move it to the front, just after the head.
    entry.prev.next = entry.next;
    entry.next.prev = entry.prev;

    entry.prev = head;
    entry.next = head.next;
    entry.prev.next = entry;
    entry.next.prev = entry;

    return entry.pop();
  }

  public V evictLast() {
    // Walks from the tail. An entry whose pop yields null is unlinked, removed from keyToEntry and
    // has its key released, then the walk continues from its prev.
    for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
      V removed = last.pop();
      if (removed != null) {
        return removed;
      }

      // Unlink and drop entries that have no values left.
      last.prev.next = last.next;
      last.next.prev = last.prev;
      keyToEntry.remove(last.key);

      last.key.release();
    }

    return null;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GroupedLinkedMap( ");
    boolean hadAtLeastOneItem = false;
    for (LinkedEntry<K, V> current = head.next; !current.equals(head); current = current.next) {
      hadAtLeastOneItem = true;
      List<V> values = current.values;
      // For two keys holding 2 and 0 values this builds "GroupedLinkedMap( {k1:2}, {k2:0} )"; the
      // delete below strips the trailing ", ".
      sb.append('{').append(current.key).append(':').append(values != null ? values.size() : 0).append("}, ");
    }
    if (hadAtLeastOneItem) {
      sb.delete(sb.length() - 2, sb.length());
    }
    sb.append(" )");
    return sb.toString();
  }

  public static class LinkedEntry<K, V> {
    public final K key;
    public LinkedEntry<K, V> next = this;
    public LinkedEntry<K, V> prev = this;
    public List<V> values;

    public LinkedEntry() {
      this(null);
    }

    public LinkedEntry(K key) {
      this.key = key;
    }


    /**
     * Removes and returns the last value added, or null when values is null or empty.
     */
    public V pop() {
      final int valueSize = values != null ? values.size() : 0;
      return valueSize > 0 ? values.remove(valueSize - 1) : null;
    }

  }
}
