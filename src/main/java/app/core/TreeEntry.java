/*
 * A map entry owned by a SortedArrayMap and ordered by its key through compareTo. setValue calls
 * the owner's checkMutable before changing anything. equals and hashCode follow the Map.Entry
 * rules, so a TreeEntry equals any entry with an equal key and value.
 */
package app.core;

import java.util.Map;

public final class TreeEntry implements Map.Entry, Comparable {
    public final SortedArrayMap owner;
    public final Comparable key;
    public Object value;

    public TreeEntry(SortedArrayMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        int capacity = SortedArrayMap.capacity;
        // The check runs before the assignment, so when it throws, the old value is left in place.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = obj;
        return oldValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object thisKey = this.key;
        Object key = entry.getKey();
        // Keys and values are compared null-safely: null matches only null, and otherwise equals
        // decides.
        if (thisKey == null) {
            if (key != null) {
                return false;
            }
        } else if (!thisKey.equals(key)) {
            return false;
        }
        Object thisValue = this.value;
        Object value = entry.getValue();
        if (thisValue == null) {
            if (value != null) {
                return false;
            }
        } else if (!thisValue.equals(value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Key hash XOR value hash, with null counted as 0. For example, a null key and null value
        // give 0.
        int hashCode = this.key == null ? 0 : this.key.hashCode();
        if (this.value != null) {
            i = this.value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        // Renders as key=value, with nulls shown as "null".
        return strings.AudioKeys.concat(String.valueOf(this.key), "=", String.valueOf(this.value));
    }

    @Override
    public final int compareTo(Object obj) {
        // The other object must be a TreeEntry, and this entry's key must be non-null.
        return this.key.compareTo(((TreeEntry) obj).key);
    }
}
