package app.core;

/**
 * Binding of the renderer graphs over executorAlias, compositeEvents, fallback, requestParamsProvider, contextHolderRef, compositeValue, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class CompositeSignal implements Provider2 {
    public final Object executorAlias;
    public final Provider2 compositeEvents;
    public final DefaultCodecs fallback;
    public final Provider2 requestParamsProvider;
    public final AppContextHolder contextHolderRef;
    public final InstanceProvider compositeValue;
    public final int kind;

    public CompositeSignal(Object executorAlias, Provider2 compositeEvents, DefaultCodecs fallback, Provider2 requestParamsProvider, AppContextHolder contextHolderRef, InstanceProvider compositeValue, int kind) {
        this.executorAlias = executorAlias;
        this.compositeEvents = compositeEvents;
        this.fallback = fallback;
        this.requestParamsProvider = requestParamsProvider;
        this.contextHolderRef = contextHolderRef;
        this.compositeValue = compositeValue;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, executorAlias, compositeEvents, fallback, requestParamsProvider, contextHolderRef, compositeValue);
    }
}
