package app.core;

/**
 * The screen's callback hub: the callback listeners the set factory collects, with the parsed
 * response. The graph builds it with a single kind; its inputs are kept as bound values.
 */
public final class CallbackHubModule implements Provider2 {
    public final SetFactory listenerSet;
    public final ResultProvider dataSource;
    public final int kind;

    public CallbackHubModule(SetFactory listenerSet, ResultProvider dataSource, int kind) {
        this.listenerSet = listenerSet;
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind, this.listenerSet, this.dataSource);
    }
}
