package app.core;

/**
 * Binding of the renderer graphs over contextProvider, bundleProvider, adRendererProvider: each
 * call resolves the inputs and hands out their values together.
 */
public final class ContextBundleHandler implements Provider2 {
    public final ContextProvider contextProvider;
    public final Provider2 bundleProvider;
    public final Provider2 adRendererProvider;

    public ContextBundleHandler(ContextProvider contextProvider, Provider2 bundleProvider,
            Provider2 adRendererProvider) {
        this.contextProvider = contextProvider;
        this.bundleProvider = bundleProvider;
        this.adRendererProvider = adRendererProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, bundleProvider, adRendererProvider);
    }
}
