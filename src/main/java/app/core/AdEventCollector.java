package app.core;

/**
 * Collects the events of the app-open ad cache; given to the cache with the cache's key holder.
 */
public final class AdEventCollector {
}
