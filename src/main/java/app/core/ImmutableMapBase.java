/*
 * Defines the shared base of immutable maps. copyOf flattens a source map into one array of
 * alternating keys and values, builds a table of key indexes with createKeyTable, and hands both
 * to RegularImmutableMap. Subclasses supply get, size and the three view factories. The base
 * caches each view in a transient field on first call and builds containsKey and containsValue on
 * get and values.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Immutable map: no null keys or values, iteration in insertion order, every mutator throws. The
 * entry set, key set and values are built on first use and kept.
 */
public abstract class ImmutableMapBase extends AbstractMap implements Serializable {
    /**
     * Cached views, each filled on the first call to entrySet, keySet or values. They are
     * transient, so they are not written when the map is serialized.
     */
    public transient ReadOnlyCollection entrySet;
    public transient ReadOnlyCollection keySet;
    public transient SourceConfig values;

    /**
     * An immutable map with the entries of map, in its iteration order; an immutable map is
     * returned as it is. A null key or value throws NullPointerException.
     */
    public static ImmutableMapBase copyOf(Map map) {
        // An existing immutable map cannot change, so it is returned without copying.
        if (map instanceof ImmutableMapBase) {
            return (ImmutableMapBase) map;
        }
        int size = map.size();
        // Empty input always yields the shared EMPTY instance.
        if (size == 0) {
            return RegularImmutableMap.EMPTY;
        }
        // Entry i puts its key at slot 2i and its value at slot 2i+1, so {a=1, b=2} becomes [a, 1,
        // b, 2].
        Object[] entries = new Object[size * 2];
        int i = 0;
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); i++) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (key == null || value == null) {
                throw new NullPointerException("null key or value in entry: " + key + "=" + value);
            }
            entries[i + i] = key;
            entries[i + i + 1] = value;
        }
        // A single entry cannot collide with another key, so no key table is built and null is
        // passed in its place.
        if (size == 1) {
            return new RegularImmutableMap(1, null, entries);
        }
        return new RegularImmutableMap(size, createKeyTable(entries, size), entries);
    }

    /**
     * The open-addressing table that maps each key's spread hash to its index in entries: a
     * byte[] for tables up to 128 slots, a short[] up to 32768, an int[] beyond; all-ones marks
     * an empty slot.
     */
    public static Object createKeyTable(Object[] entries, int size) {
        // The mask keeps a slot inside the table only when the size is a power of two. Probing
        // wraps by masking: in an 8-slot table, slot 7 plus one becomes 0.
        int tableSize = FixedSet.chooseTableSize(size);
        int mask = tableSize - 1;
        if (tableSize <= 128) {
            byte[] table = new byte[tableSize];
            Arrays.fill(table, (byte) -1);
            for (int i = 0; i < size; i++) {
                Object key = entries[i + i];
                int slot = HashUtil.hashInt(key.hashCode());
                while (true) {
                    slot &= mask;
                    // Masking with 255 reads the stored byte as unsigned, so the -1 fill reads as
                    // 255 and marks an empty slot. Stored indexes (i+i) must therefore stay below
                    // 255.
                    int index = table[slot] & 255;
                    if (index == 255) {
                        table[slot] = (byte) (i + i);
                        break;
                    }
                    // An occupied slot holding an equal key means the source had two equal keys.
                    // Otherwise linear probing moves on to the next slot.
                    if (key.equals(entries[index])) {
                        throw new IllegalArgumentException("duplicate key: " + key);
                    }
                    slot++;
                }
            }
            return table;
        }
        if (tableSize <= 32768) {
            short[] table = new short[tableSize];
            Arrays.fill(table, (short) -1);
            for (int i = 0; i < size; i++) {
                Object key = entries[i + i];
                int slot = HashUtil.hashInt(key.hashCode());
                while (true) {
                    slot &= mask;
                    // The char cast reads the short as unsigned, so the -1 fill becomes 0xFFFF and
                    // indexes above 32767 still read correctly.
                    char index = (char) table[slot];
                    if (index == '\uffff') {
                        table[slot] = (short) (i + i);
                        break;
                    }
                    if (key.equals(entries[index])) {
                        throw new IllegalArgumentException("duplicate key: " + key);
                    }
                    slot++;
                }
            }
            return table;
        }
        int[] table = new int[tableSize];
        Arrays.fill(table, -1);
        for (int i = 0; i < size; i++) {
            Object key = entries[i + i];
            int slot = HashUtil.hashInt(key.hashCode());
            while (true) {
                slot &= mask;
                int index = table[slot];
                if (index == -1) {
                    table[slot] = i + i;
                    break;
                }
                if (key.equals(entries[index])) {
                    throw new IllegalArgumentException("duplicate key: " + key);
                }
                slot++;
            }
        }
        return table;
    }

    @Override
    @CheckForNull
    public abstract Object get(@CheckForNull Object key);

    @Override
    public abstract int size();

    public abstract ReadOnlyCollection createEntrySet();

    public abstract ReadOnlyCollection createKeySet();

    public abstract SourceConfig createValues();

    @Override
    public final boolean containsKey(@CheckForNull Object key) {
        // Relies on the no-null-values rule: get returns null only for an absent key.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(@CheckForNull Object value) {
        return values().contains(value);
    }

    @Override
    public final Set entrySet() {
        // The cache has no lock. Racing threads may each build a view, and whichever write lands
        // last is kept.
        ReadOnlyCollection set = this.entrySet;
        if (set == null) {
            set = createEntrySet();
            this.entrySet = set;
        }
        return set;
    }

    @Override
    public final Set keySet() {
        ReadOnlyCollection set = this.keySet;
        if (set == null) {
            set = createKeySet();
            this.keySet = set;
        }
        return set;
    }

    @Override
    public final Collection values() {
        SourceConfig list = this.values;
        if (list == null) {
            list = createValues();
            this.values = list;
        }
        return list;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Every mutator throws, whatever its arguments.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(@CheckForNull Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
