package app.core;

/**
 * Binding of the renderer graphs over dispatchProvider, requestParamsProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class MergeFactory implements Provider2 {
    public final Provider2 dispatchProvider;
    public final Provider2 requestParamsProvider;
    public final int kind;

    public MergeFactory(Provider2 dispatchProvider, Provider2 requestParamsProvider, int kind) {
        this.dispatchProvider = dispatchProvider;
        this.requestParamsProvider = requestParamsProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, dispatchProvider, requestParamsProvider);
    }
}
