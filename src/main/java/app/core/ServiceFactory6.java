package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory6 implements FactorySource {
    public final Provider2 executorProvider;
    public final Provider2 stringProvider;
    public final Provider2 nameProvider;
    public final Provider2 contextProvider;
    public final Provider2 configProvider;
    public final Provider2 clockProvider;
    public final Provider2 registryProvider;

    @Override
    public final java.lang.Object get() {
        AdFormat2 executor = ThreadPools.cachedExecutor;
        CsiUtils.requireNonNullProvides(executor);
        ScheduledExecutorService backgroundExecutor = (ScheduledExecutorService) executorProvider.get();
        SignalRequester provideSignalRequester = new SignalRequester(executor, backgroundExecutor, (String) stringProvider.get(), (Task) nameProvider.get(), (Context) contextProvider.get(), ((LazyResultSupplier) configProvider).getResult(), (ClockSource) this.clockProvider.get(), (ServiceRegistry) this.registryProvider.get());
        return provideSignalRequester;
    }

    public ServiceFactory6(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7) {
        this.executorProvider = provider;
        this.stringProvider = provider2;
        this.nameProvider = provider3;
        this.contextProvider = provider4;
        this.configProvider = provider5;
        this.clockProvider = provider6;
        this.registryProvider = provider7;
    }
}
