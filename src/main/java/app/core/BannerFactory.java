package app.core;

/**
 * Binding of the service graph over the context, preferences, window manager, request info,
 * request wrapper and version: each call resolves them and hands out their values together.
 */
public final class BannerFactory implements Provider2 {
    public final ContextHolder contextHolder;
    public final ValueProvider2 sharedPrefsProvider;
    public final ValueProvider2 windowManagerProvider;
    public final ResultSupplier2 requestInfo;
    public final ResultProvider requestWrapper;
    public final ValueProvider2 versionProvider;
    public final int kind;

    public BannerFactory(ContextHolder contextHolder, ValueProvider2 sharedPrefsProvider,
            ValueProvider2 windowManagerProvider, ResultSupplier2 requestInfo, ResultProvider requestWrapper,
            ValueProvider2 versionProvider, int kind) {
        this.contextHolder = contextHolder;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.windowManagerProvider = windowManagerProvider;
        this.requestInfo = requestInfo;
        this.requestWrapper = requestWrapper;
        this.versionProvider = versionProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, contextHolder, sharedPrefsProvider, windowManagerProvider, requestInfo,
                requestWrapper, versionProvider);
    }
}
