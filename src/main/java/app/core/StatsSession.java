package app.core;

/**
 * One session of the SDK's request statistics: the collector its entries go to, handed out by
 * the graphs as one value.
 */
public final class StatsSession {
    public final StatsCollector stats;

    public StatsSession(StatsCollector stats) {
        this.stats = stats;
    }
}
