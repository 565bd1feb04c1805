package app.core;

/**
 * The values a cache entry (CacheEntry3) holds, one per slot; a slot without a value holds null.
 */
public final class ValueArray {
    public final Object[] items;

    public ValueArray(Object... items) {
        this.items = items;
    }
}
