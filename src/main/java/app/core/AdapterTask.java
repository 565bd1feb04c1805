package app.core;

/**
 * Binding of the renderer graphs over contextProvider, adapterProvider, versionInfo, buildInfo, webViewFactoryProvider, contextProvider2: each call resolves the inputs and
 * hands out their values together.
 */
public final class AdapterTask implements Provider2 {
    public final ContextProvider contextProvider;
    public final Provider2 adapterProvider;
    public final Object versionInfo;
    public final Object buildInfo;
    public final Provider2 webViewFactoryProvider;
    public final Object contextProvider2;

    public AdapterTask(ContextProvider contextProvider, Provider2 adapterProvider, Object versionInfo, Object buildInfo, Provider2 webViewFactoryProvider, Object contextProvider2) {
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
        this.versionInfo = versionInfo;
        this.buildInfo = buildInfo;
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.contextProvider2 = contextProvider2;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, adapterProvider, versionInfo, buildInfo, webViewFactoryProvider, contextProvider2);
    }
}
