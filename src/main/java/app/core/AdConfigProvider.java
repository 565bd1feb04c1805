package app.core;

/**
 * Binding of the renderer graphs over executor, pool, listenerChain, clockProvider, requestFactory, registry: each call resolves the inputs and
 * hands out their values together.
 */
public final class AdConfigProvider implements Provider2 {
    public final Object executor;
    public final AppContextHolder pool;
    public final ListenerChain listenerChain;
    public final Provider2 clockProvider;
    public final Object requestFactory;
    public final Object registry;

    public AdConfigProvider(Object executor, AppContextHolder pool, ListenerChain listenerChain, Provider2 clockProvider, Object requestFactory, Object registry) {
        this.executor = executor;
        this.pool = pool;
        this.listenerChain = listenerChain;
        this.clockProvider = clockProvider;
        this.requestFactory = requestFactory;
        this.registry = registry;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, executor, pool, listenerChain, clockProvider, requestFactory, registry);
    }
}
