package app.core;

/**
 * What a full-screen ad's delegating listener is built over: the cache entry the ad came through,
 * whose dispatcher may start the next queued request once the ad is shown. Null while the ad did
 * not come through a cache.
 */
public final class AdHost {
    public AdapterResult requestRef;
}
