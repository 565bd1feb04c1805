/*
 * Builds a new SignalRequester on each get(), from the shared cached thread pool plus values
 * pulled from the seven providers.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory6 implements FactorySource {
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 stringProvider;
    public final ValueProvider2 nameProvider;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 configProvider;
    public final ValueProvider2 clockProvider;
    public final ValueProvider2 registryProvider;

    @Override
    public final java.lang.Object get() {
        AdFormat2 executor = ThreadPools.cachedExecutor;
        // The cached executor is read from a static field and checked before any provider is
        // queried.
        CsiUtils.requireNonNullProvides(executor);
        ScheduledExecutorService backgroundExecutor = (ScheduledExecutorService) executorProvider.get();
        // configProvider is cast to LazyResultSupplier and read through getResult instead of get,
        // and the registry is passed before the clock, the reverse of the constructor's order.
        SignalRequester provideSignalRequester = new SignalRequester(executor, backgroundExecutor, (String) stringProvider.get(), (Task) nameProvider.get(), (Context) contextProvider.get(), ((LazyResultSupplier) configProvider).getResult(), (ServiceRegistry) this.registryProvider.get(), (ClockSource) this.clockProvider.get());
        return provideSignalRequester;
    }

    public ServiceFactory6(ValueProvider2 provider, ValueProvider2 provider2, ValueProvider2 provider3, ValueProvider2 provider4, ValueProvider2 provider5, ValueProvider2 provider6, ValueProvider2 provider7) {
        // Arguments are stored in order: executor, string, name, context, config, clock, then
        // registry provider.
        this.executorProvider = provider;
        this.stringProvider = provider2;
        this.nameProvider = provider3;
        this.contextProvider = provider4;
        this.configProvider = provider5;
        this.clockProvider = provider6;
        this.registryProvider = provider7;
    }
}
