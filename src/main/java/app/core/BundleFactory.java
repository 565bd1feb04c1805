package app.core;

/**
 * Binding of the renderer graphs over requestFactoryProvider, signalSourceList, executor, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class BundleFactory implements Provider2 {
    public final Provider2 requestFactoryProvider;
    public final SetFactory signalSourceList;
    public final Provider2 executor;
    public final int kind;

    public BundleFactory(Provider2 requestFactoryProvider, SetFactory signalSourceList, Provider2 executor, int kind) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.signalSourceList = signalSourceList;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, requestFactoryProvider, signalSourceList, executor);
    }
}
