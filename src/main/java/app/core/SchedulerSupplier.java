/*
 * Builds a new AdIdFetcher on each get from a fresh ReservedMarkerB, a context, a scheduled
 * executor, the shared cached executor and a timeout count read from the prefs holder.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerSupplier implements TypedSupplier {
    public SchedulerSupplier(ContextProvider contextprovider, ValueProvider2 valueprovider2, PrefsWrapper configholder2) {
        contextSource = contextprovider;
        executorSource = valueprovider2;
        configSource = configholder2;
    }

    @Override
    public final Object get() {
        ReservedMarkerB marker = new ReservedMarkerB();
        // contextSource is typed as ValueProvider2 but must be a ContextProvider, or this cast
        // throws ClassCastException.
        Context context = ((ContextProvider) contextSource).getContext();
        ScheduledExecutorService service = (ScheduledExecutorService)executorSource.get();
        AdFormat2 executor = ThreadPools.cachedExecutor;
        // The shared executor is checked non-null before it is handed to the fetcher.
        CsiUtils.requireNonNullProvides(executor);
        int timeout = Integer.valueOf(configSource.holder.count);
        return new AdIdFetcher(marker, context, service, executor, timeout);
    }

    public final ValueProvider2 contextSource;
    public final ValueProvider2 executorSource;
    public final PrefsWrapper configSource;
}
