package app.core;

import java.util.Arrays;

/**
 * Builds an immutable map: entries go in with put, in order, and build hands out the map. A null
 * key or value throws NullPointerException; a key put twice makes build throw
 * IllegalArgumentException.
 */
public final class ResultBuilder {
    /** Keys and values, alternating. */
    public Object[] entries;
    public int size;

    public ResultBuilder(int expectedSize) {
        this.entries = new Object[expectedSize * 2];
    }

    public final ResultBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in entry: " + key + "=" + value);
        }
        if ((this.size + 1) * 2 > this.entries.length) {
            this.entries = Arrays.copyOf(this.entries, Math.max(4, this.entries.length * 2));
        }
        this.entries[this.size * 2] = key;
        this.entries[this.size * 2 + 1] = value;
        this.size++;
        return this;
    }

    public final ImmutableMapBase build() {
        if (this.size == 0) {
            return RegularImmutableMap.EMPTY;
        }
        Object[] alternating = Arrays.copyOf(this.entries, this.size * 2);
        if (this.size == 1) {
            return new RegularImmutableMap(1, null, alternating);
        }
        return new RegularImmutableMap(this.size, ImmutableMapBase.createKeyTable(alternating, this.size), alternating);
    }
}
