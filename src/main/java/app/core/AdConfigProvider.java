package app.core;

/**
 * Binding of the renderer graphs over contextProvider, pool, listenerChain, clockProvider, requestFactory, registry: each call resolves the inputs and
 * hands out their values together.
 */
public final class AdConfigProvider implements Provider2 {
    public final ContextProvider contextProvider;
    public final AppContextHolder pool;
    public final ListenerChain listenerChain;
    public final Provider2 clockProvider;
    public final Object requestFactory;
    public final Object registry;

    public AdConfigProvider(ContextProvider contextProvider, AppContextHolder pool, ListenerChain listenerChain, Provider2 clockProvider, Object requestFactory, Object registry) {
        this.contextProvider = contextProvider;
        this.pool = pool;
        this.listenerChain = listenerChain;
        this.clockProvider = clockProvider;
        this.requestFactory = requestFactory;
        this.registry = registry;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, pool, listenerChain, clockProvider, requestFactory, registry);
    }
}
