/*
 * Assembles a ServiceEnvironment from nine injected providers, fetching them in a fixed order.
 * Each fetched dependency is cast to the type the environment constructor expects, so a provider
 * holding the wrong type fails with ClassCastException. The configuration is read differently from
 * the other eight dependencies.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new ServiceEnvironment on every get, reading each dependency from its provider at call time.
 */
public final class ServiceFactory2 implements TypedSupplier {
    public final ValueProvider2 configProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 clockProvider;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 networkProvider;
    public final ValueProvider2 storeProvider;
    public final ValueProvider2 loggerProvider;
    public final ValueProvider2 schedulerProvider;
    public final ValueProvider2 metricsProvider;

    public ServiceFactory2(ValueProvider2 configProvider, ValueProvider2 executorProvider, ValueProvider2 clockProvider, ValueProvider2 contextProvider, ValueProvider2 networkProvider, ValueProvider2 storeProvider, ValueProvider2 loggerProvider, ValueProvider2 schedulerProvider, ValueProvider2 metricsProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
        this.storeProvider = storeProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public Object get() {
        // Config comes from getResult rather than get, so configProvider must be a
        // LazyResultSupplier or this cast throws ClassCastException.
        ConnectionInfo config = ((LazyResultSupplier) configProvider).getResult();
        Executor executor = (Executor) executorProvider.get();
        PlayerFactory clock = (PlayerFactory) clockProvider.get();
        Context context = (Context) contextProvider.get();
        AdCache network = (AdCache) networkProvider.get();
        Tracker store = (Tracker) storeProvider.get();
        ResourceLoader logger = (ResourceLoader) loggerProvider.get();
        AdSettings scheduler = (AdSettings) schedulerProvider.get();
        MetricsCollector metrics = (MetricsCollector) metricsProvider.get();
        return new ServiceEnvironment(config, executor, clock, context, network, store, logger, scheduler, metrics);
    }
}
