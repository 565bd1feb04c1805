package app.core;

/**
 * Binding of the renderer graphs over contextProvider, bufferProvider, clockProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class StateSignals implements Provider2 {
    public final ContextProvider contextProvider;
    public final Provider2 bufferProvider;
    public final Provider2 clockProvider;

    public StateSignals(ContextProvider contextProvider, Provider2 bufferProvider, Provider2 clockProvider) {
        this.contextProvider = contextProvider;
        this.bufferProvider = bufferProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, bufferProvider, clockProvider);
    }
}
