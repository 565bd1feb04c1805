package app.core;

/**
 * Binding of the renderer graphs over defaultScheduler, executor, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ExecutorContextSignals implements Provider2 {
    public final CipherProvider defaultScheduler;
    public final Object executor;
    public final int kind;

    public ExecutorContextSignals(CipherProvider defaultScheduler, Object executor, int kind) {
        this.defaultScheduler = defaultScheduler;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, defaultScheduler, executor);
    }
}
