package app.core;

/**
 * Observes the outcome of a cache-hit notification on behalf of the loader's cache; a failure is
 * logged.
 */
public final class CacheStoreCallback implements ResultCallback2 {
    public final int kind;

    public CacheStoreCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object value) {
    }

    @Override
    public final void onFailure(Throwable reason) {
        AdsLog.warn("Cache hit notification failed.");
    }
}
