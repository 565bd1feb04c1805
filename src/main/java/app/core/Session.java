package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One ad load built by an AdFactory: execute() runs the load and hands back its state, get()
 * hands back the built ad. values holds the parameters reported with the load; key is the cache
 * key the result is stored under, once set. Every loader's load result is one (SessionStore,
 * ScreenPresenter).
 */
public abstract class Session implements AdLoadResult {
    public final ConcurrentHashMap values = new ConcurrentHashMap();
    public CacheKeyProvider key;
    /** The response a retried request carries into its execution. */
    public KeyState response;

    public void setKey(CacheKeyProvider key) {
        this.key = key;
    }

    public abstract Object execute();

    public abstract Object get();
}
