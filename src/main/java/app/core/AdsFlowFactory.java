package app.core;

/**
 * Hands out the ads flow: a signal source whose result is the set of signal flows of the request,
 * gathered by flowSupplier; kind is the source's number.
 */
public final class AdsFlowFactory implements ValueProvider2 {
    public final TypedSupplier executorSource;
    public final ValueProvider2 configProvider;
    public final FlowSupplier flowSupplier;
    public final int kind;

    public AdsFlowFactory(TypedSupplier executorSource, ValueProvider2 configProvider, FlowSupplier flowSupplier, int kind) {
        this.executorSource = executorSource;
        this.configProvider = configProvider;
        this.flowSupplier = flowSupplier;
        this.kind = kind;
    }

    @Override
    public final ResultSource get() {
        return new ResultSource() {
            @Override
            public AdRef getResult() {
                return AdResolver.completed(flowSupplier.get());
            }

            @Override
            public int getCount() {
                return kind;
            }
        };
    }
}
