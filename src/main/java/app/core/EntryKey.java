package app.core;

/**
 * The key a cache entry (CacheEntry3) is stored under; it is compared by identity.
 */
public final class EntryKey {
}
