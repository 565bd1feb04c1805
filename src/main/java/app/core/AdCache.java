package app.core;

import java.util.concurrent.Executor;

/**
 * What the event reporters send their offline pings through: the loader that fetches them (absent
 * when only the executor is known) and the executor the work runs on.
 */
public final class AdCache {
    public final LegacyAdLoader loader;
    public final Executor executor;

    public AdCache(LegacyAdLoader loader, Executor executor) {
        this.loader = loader;
        this.executor = executor;
    }

    public AdCache(Executor executor) {
        this(null, executor);
    }
}
