package app.core;

/**
 * Binding of the renderer graphs over executor, adapterProvider, versionInfo, buildInfo, webViewFactoryProvider, contextProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class AdapterTask implements Provider2 {
    public final Provider2 executor;
    public final Provider2 adapterProvider;
    public final Provider2 versionInfo;
    public final Provider2 buildInfo;
    public final Provider2 webViewFactoryProvider;
    public final ContextProvider contextProvider;

    public AdapterTask(Provider2 executor, Provider2 adapterProvider, Provider2 versionInfo, Provider2 buildInfo, Provider2 webViewFactoryProvider, ContextProvider contextProvider) {
        this.executor = executor;
        this.adapterProvider = adapterProvider;
        this.versionInfo = versionInfo;
        this.buildInfo = buildInfo;
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, executor, adapterProvider, versionInfo, buildInfo, webViewFactoryProvider, contextProvider);
    }
}
