package app.core;

/**
 * Binding of the renderer graphs over contextHolder, bundleProvider, adRendererProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ContextBundleHandler implements Provider2 {
    public final ContextHolder contextHolder;
    public final Provider2 bundleProvider;
    public final Provider2 adRendererProvider;

    public ContextBundleHandler(ContextHolder contextHolder, Provider2 bundleProvider, Provider2 adRendererProvider) {
        this.contextHolder = contextHolder;
        this.bundleProvider = bundleProvider;
        this.adRendererProvider = adRendererProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextHolder, bundleProvider, adRendererProvider);
    }
}
