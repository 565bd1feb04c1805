/*
 * Mutable tallies for a cache (hits, misses, evictions, expirations, errors), plus timing metrics.
 */
package app.core;

public final class CacheCounters {
    public final TimingMetrics state = new TimingMetrics();
    public int hits;
    public int misses;
    public int evictions;
    public int expirations;
    public int errors;
}
