package app.core;

/**
 * Binding of the renderer graphs over defaultScheduler, contextProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ExecutorContextSignals implements Provider2 {
    public final CipherProvider defaultScheduler;
    public final ContextProvider contextProvider;
    public final int kind;

    public ExecutorContextSignals(CipherProvider defaultScheduler, ContextProvider contextProvider, int kind) {
        this.defaultScheduler = defaultScheduler;
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, defaultScheduler, contextProvider);
    }
}
