package app.core;

/**
 * Binding of the renderer graphs over contextProvider, handlerSet, sessionProvider,
 * interfaceProvider: each call resolves the inputs and hands out their values together.
 */
public final class EventJoiner implements Provider2 {
    public final ContextProvider contextProvider;
    public final SetFactory handlerSet;
    public final Provider2 sessionProvider;
    public final Provider2 interfaceProvider;

    public EventJoiner(ContextProvider contextProvider, SetFactory handlerSet,
            Provider2 sessionProvider, Provider2 interfaceProvider) {
        this.contextProvider = contextProvider;
        this.handlerSet = handlerSet;
        this.sessionProvider = sessionProvider;
        this.interfaceProvider = interfaceProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, handlerSet, sessionProvider, interfaceProvider);
    }
}
