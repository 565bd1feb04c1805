package app.core;

/**
 * Binding of the renderer graphs over requestParamsProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ParamsSignal implements Provider2 {
    public final Provider2 requestParamsProvider;

    public ParamsSignal(Provider2 requestParamsProvider) {
        this.requestParamsProvider = requestParamsProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, requestParamsProvider);
    }
}
