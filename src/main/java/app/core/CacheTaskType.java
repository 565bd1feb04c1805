package app.core;

/** Names of the tracked steps of a cached load. */
public enum CacheTaskType {
    GET_CACHE_KEY
}
