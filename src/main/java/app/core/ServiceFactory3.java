package app.core;

/**
 * The config loader of the signal components: gives the default config; it keeps the request's
 * parameters, context, event loop, config, executor and holder providers it was built with.
 */
public final class ServiceFactory3 implements TypedSupplier {
    public final TypedSupplier defaultConfig;
    public final PrefsWrapper params;
    public final ContextProvider contextProvider;
    public final ValueProvider2 eventLoopSource;
    public final ValueProvider2 configProvider;
    public final TypedSupplier executorSource;
    public final ContextHolderFactory holderFactory;
    public final int kind;

    public ServiceFactory3(TypedSupplier defaultConfig, PrefsWrapper params, ContextProvider contextProvider,
            ValueProvider2 eventLoopSource, ValueProvider2 configProvider, TypedSupplier executorSource,
            ContextHolderFactory holderFactory, int kind) {
        this.defaultConfig = defaultConfig;
        this.params = params;
        this.contextProvider = contextProvider;
        this.eventLoopSource = eventLoopSource;
        this.configProvider = configProvider;
        this.executorSource = executorSource;
        this.holderFactory = holderFactory;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return defaultConfig.get();
    }
}
