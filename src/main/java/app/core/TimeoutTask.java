/*
 * Runs a SwitchingCallable (index 4, this) on the executor and maps its result through
 * ResultWrapFunction. The result is bounded by the taskTimeoutMs flag, read on each call, on the
 * scheduler. On any Exception it falls back to TimeoutFallback, which runs on the direct executor.
 * getCount reports a fixed 44.
 */
package app.core;

import ads.client.Components;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutTask implements ResultSource {
    public final AppStateTracker config;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public TimeoutTask(AppStateTracker appStateTracker, ScheduledExecutorService scheduledExecutorService, AdFormat2 adFormat2) {
        this.config = appStateTracker;
        this.scheduler = scheduledExecutorService;
        this.executor = adFormat2;
    }

    @Override
    public final Future2 getResult() {
        // ChainableFuture.from wraps the submitted future before the transform. The withTimeout
        // result is cast to ChainableFuture below, and throws ClassCastException if it is not one.
        Future2 mapped = AdResolver.transform(ChainableFuture.from(AdResolver.submit(new SwitchingCallable(4, this), this.executor)), ResultWrapFunction.INSTANCE, this.executor);
        LongFlag showSignalPool = AdConstants.taskTimeoutMs;
        return AdResolver.catchingAsync((ChainableFuture) AdResolver.withTimeout(mapped, ((Long) Components.instance.thirdHelper.get(showSignalPool)).longValue(), TimeUnit.MILLISECONDS, this.scheduler), Exception.class, new TimeoutFallback(this), ThreadPools.directExecutor);
    }

    @Override
    public final int getCount() {
        return 44;
    }
}
