package app.core;

/**
 * Binding of the service graph over the request wrapper and the UI executor: each call
 * resolves them and hands out their values together.
 */
public final class MetadataFactory implements Provider2 {
    public final ResultProvider requestWrapper;
    public final ValueProvider2 executorProvider;
    public final int kind;

    public MetadataFactory(ResultProvider requestWrapper, ValueProvider2 executorProvider, int kind) {
        this.requestWrapper = requestWrapper;
        this.executorProvider = executorProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, requestWrapper, executorProvider);
    }
}
