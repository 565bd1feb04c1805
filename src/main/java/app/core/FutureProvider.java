/*
 * Supplies an AdRef by transforming the source's result with a FutureCallback on the main
 * executor. The callback is given this provider, so it can reach the stored connection info,
 * context and state tracker.
 */
package app.core;

import android.content.Context;

public final class FutureProvider implements ResultSource {
    public final CachingLoaderProvider source;
    public final ConnectionInfo storage;
    public final Context context;
    public final AppStateTracker executor;

    @Override
    public final AdRef getResult() {
        return AdResolver.transform(source.getResult(), new FutureCallback(this, 0), ThreadPools.mainExecutor);
    }

    public FutureProvider(CachingLoaderProvider source, ConnectionInfo storage, Context context, AppStateTracker executor) {
        this.source = source;
        this.storage = storage;
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final int getCount() {
        return 7;
    }
}
