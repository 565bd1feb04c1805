package app.core;

/**
 * Binding of the renderer graphs over continuationSource, taskContext, executor, chosen by kind:
 * each call resolves the inputs and hands out their values together.
 */
public final class ContinuationFactory implements Provider2 {
    public final Object continuationSource;
    public final ContextProvider taskContext;
    public final Object executor;
    public final int kind;

    public ContinuationFactory(Object continuationSource, ContextProvider taskContext,
            Object executor, int kind) {
        this.continuationSource = continuationSource;
        this.taskContext = taskContext;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, continuationSource, taskContext, executor);
    }
}
