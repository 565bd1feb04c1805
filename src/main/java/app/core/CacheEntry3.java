/*
 * Holds a key, an extra object and parallel value and handle arrays, compared position by
 * position.
 */
package app.core;

public final class CacheEntry3 {
    public final EntryKey key;
    public final ValueArray values;
    public final Object extra;
    public final Handle[] handles;

    public CacheEntry3(EntryKey key, ValueArray values, ExtraInfo extra, Handle[] handles) {
        this.key = key;
        this.values = values;
        this.extra = extra;
        this.handles = handles;
    }

    /**
     * A null other gives false; otherwise index must fit both entries' arrays, and both the value
     * and the handle there must match.
     */
    public final boolean sameAt(CacheEntry3 other, int index) {
        if (other == null) {
            return false;
        }
        return ReaderDefaults.areEqual(this.values.items[index], other.values.items[index])
                && ReaderDefaults.areEqual(this.handles[index], other.handles[index]);
    }
}
