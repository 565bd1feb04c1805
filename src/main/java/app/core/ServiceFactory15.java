/*
 * Builds a new ExecutorDependencies on each get from a scheduled executor supplied by its
 * provider, the shared cached executor, a context bundle and asset holders derived from the clock
 * provider. The config provider is always HpkeUtil.cipherProvider, not a constructor argument.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory15 implements TypedSupplier {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 clockProvider;
    public final ValueProvider2 configProvider;
    public final ValueProvider2 executorProvider;

    public ServiceFactory15(ValueProvider2 executorProvider, ContextSupplier contextProvider, ClockProvider clockProvider) {
        ValueProvider2 configProvider = HpkeUtil.cipherProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final ExecutorDependencies get() {
        // The executor provider's value must be a ScheduledExecutorService or this cast fails.
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorProvider.get();
        AdFormat2 config = ThreadPools.cachedExecutor;
        CsiUtils.requireNonNullProvides(config);
        // contextProvider must be a ContextSupplier, whose context is read, or the
        // casts throw.
        ContextBundle contextBundle = new ContextBundle(((ContextSupplier) this.contextProvider).context);
        AssetHolderSource assets = AssetHolders.from(this.clockProvider);
        return new ExecutorDependencies(executor, config, contextBundle, assets);
    }
}
