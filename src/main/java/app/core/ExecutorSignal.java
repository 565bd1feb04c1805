package app.core;

/**
 * Binding of the renderer graphs over executor, holderWrapper, requestParamsProvider, fallbackSet, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ExecutorSignal implements Provider2 {
    public final CipherProvider executor;
    public final HolderWrapper holderWrapper;
    public final Provider2 requestParamsProvider;
    public final SetFactory fallbackSet;
    public final int kind;

    public ExecutorSignal(CipherProvider executor, HolderWrapper holderWrapper, Provider2 requestParamsProvider, SetFactory fallbackSet, int kind) {
        this.executor = executor;
        this.holderWrapper = holderWrapper;
        this.requestParamsProvider = requestParamsProvider;
        this.fallbackSet = fallbackSet;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, executor, holderWrapper, requestParamsProvider, fallbackSet);
    }
}
