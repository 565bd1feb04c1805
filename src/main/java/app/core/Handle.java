package app.core;

/**
 * The handle a cache entry (CacheEntry3) keeps beside each of its values; two entries agree at a
 * slot when both the value and the handle there are equal.
 */
public final class Handle {
}
