package app.core;

/** Holds the cache key last stored for a presented ad. */
public final class AdKeyHolder {
    public volatile String key;

    public final void put(String key) {
        this.key = key;
    }
}
