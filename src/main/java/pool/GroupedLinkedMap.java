/*
 * Groups values by key in a circular doubly linked list anchored at a sentinel head, with a
 * HashMap from key to entry. put adds a value to its key's group and links a new group in at the
 * tail. poll takes a value from its key's group and moves that group to the front. removeLast
 * takes values from the group nearest the tail that still holds any, dropping empty groups along
 * the way. When a key matches a stored entry, the passed key is recycled and the stored one is
 * kept.
 */
package pool;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends RequestContext, V> {
    public final LinkedEntry<K, V> head = new LinkedEntry<K, V>();
    public final HashMap keyToEntry = new HashMap<K, LinkedEntry<K, V>>();

    public final V removeLast() {
        // Example: put(A,x), put(B,y), poll(B) gives head, B, A. removeLast returns x from A; the
        // next call finds A empty, unlinks it and returns y from B. The method returns null once
        // no group holds a value.
        for (LinkedEntry<K, V> bin = head.prev; !bin.equals(head); bin = bin.prev) {
            final int valueSize = bin.values != null ? bin.values.size() : 0;
            V value = valueSize > 0 ? (V) bin.values.remove(valueSize - 1) : null;
            if (value != null) {
                return value;
            }

            // The entry holds no more values: unlink it and drop it from the key map.
            bin.prev.next = bin.next;
            bin.next.prev = bin.prev;

            keyToEntry.remove(bin.key);
            bin.key.recycle();
        }

        return null;
    }

    public final V poll(K key) {
        LinkedEntry<K, V> entry = (LinkedEntry<K, V>) keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            keyToEntry.put(key, entry);
        } else {
            key.recycle();
        }
        // Move the entry right behind the head.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        final int valueSize = entry.values != null ? entry.values.size() : 0;
        // Values leave a group from the end of its list, so the value put last is returned first.
        // A new or empty group yields null.
        return valueSize > 0 ? (V) entry.values.remove(valueSize - 1) : null;
    }

    public final void put(K key, V value) {
        LinkedEntry<K, V> entry = (LinkedEntry<K, V>) keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            // Link the new entry in right before the head.
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            keyToEntry.put(key, entry);
        } else {
            key.recycle();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (LinkedEntry<K, V> entry = head.next; !entry.equals(head); ) {
            hadAtLeastOneItem = true;
            sb.append('{').append(entry.key).append(':')
                    .append(entry.values != null ? entry.values.size() : 0).append("}, ");
            entry = entry.next;
        }
        if (hadAtLeastOneItem) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public static final class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> prev = this;
        public LinkedEntry<K, V> next = this;
        public ArrayList values;

        // Used only for the head of the list, which holds no key and no values.
        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.key = key;
        }
    }
}
