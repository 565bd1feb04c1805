/*
 * Supplies the stored signal as a future mapped through VersionMapper on the executor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class SafeFutureProvider implements ResultSource {
    public final Executor executor;
    public final String signal;

    public SafeFutureProvider(AdFormat2 executor, String str) {
        this.executor = executor;
        this.signal = str;
    }

    @Override
    public final Future2 getResult() {
        Future2 immediateFuture = AdResolver.immediateFuture(this.signal);
        // Any Throwable from the mapping is handed to FallbackMapper on the same executor, which
        // supplies the replacement future.
        return AdResolver.catchingAsync(AdResolver.transform(immediateFuture, VersionMapper.INSTANCE, this.executor), Throwable.class, new FallbackMapper(1, this), this.executor);
    }

    @Override
    public final int getCount() {
        return 41;
    }
}
