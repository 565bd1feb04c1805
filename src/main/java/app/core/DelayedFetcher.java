/*
 * Wraps another ResultSource. getCount passes straight through. getResult takes the source's
 * result, bounds it with withTimeout on the given scheduler when a timeout is set, then routes any
 * Throwable through NullFallback on the main executor.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedFetcher implements ResultSource {
    public final ResultSource source;
    public final long timeoutMillis;
    public final ScheduledExecutorService executor;

    public DelayedFetcher(ResultSource source, long timeoutMillis, ScheduledExecutorService executor) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.executor = executor;
    }

    @Override
    public final int getCount() {
        ResultSource futureDelegate = this.source;
        return futureDelegate.getCount();
    }

    @Override
    public final AdRef getResult() {
        AdRef futureDelegate = this.source.getResult();
        long delay = this.timeoutMillis;
        ScheduledExecutorService timeoutExecutor = this.executor;
        // Only a positive timeoutMillis adds the timeout wrap, so 250 gives a 250 ms limit. 0 or a
        // negative value passes the source's result on unchanged.
        if (delay > 0) {
            futureDelegate = AdResolver.withTimeout(futureDelegate, delay, TimeUnit.MILLISECONDS, timeoutExecutor);
        }
        // The catching wrap is applied last, over the timeout wrap when there is one, so it also
        // sees that wrap's outcome.
        return AdResolver.catchingAsync(futureDelegate, Throwable.class, NullFallback.INSTANCE, ThreadPools.mainExecutor);
    }
}
