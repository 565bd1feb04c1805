package app.core;

/**
 * The extra information that comes with a cache entry (CacheEntry3); the entry keeps it as an
 * Object for whoever made it.
 */
public class ExtraInfo {
}
