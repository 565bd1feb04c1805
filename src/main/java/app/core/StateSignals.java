package app.core;

/**
 * Binding of the renderer graphs over executor, bufferProvider, clockProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class StateSignals implements Provider2 {
    public final Provider2 executor;
    public final Provider2 bufferProvider;
    public final Provider2 clockProvider;

    public StateSignals(Provider2 executor, Provider2 bufferProvider, Provider2 clockProvider) {
        this.executor = executor;
        this.bufferProvider = bufferProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, executor, bufferProvider, clockProvider);
    }
}
