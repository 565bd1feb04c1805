package app.core;

/**
 * Binding of the renderer graphs over encoder, adapterRegistryProvider, templateRenderer, impressionTracker, pool, loader: each call resolves the inputs and
 * hands out their values together.
 */
public final class AdapterSignals implements Provider2 {
    public final TemplateEncoder encoder;
    public final Provider2 adapterRegistryProvider;
    public final Object templateRenderer;
    public final Object impressionTracker;
    public final AppContextHolder pool;
    public final Object loader;

    public AdapterSignals(TemplateEncoder encoder, Provider2 adapterRegistryProvider, Object templateRenderer, Object impressionTracker, AppContextHolder pool, Object loader) {
        this.encoder = encoder;
        this.adapterRegistryProvider = adapterRegistryProvider;
        this.templateRenderer = templateRenderer;
        this.impressionTracker = impressionTracker;
        this.pool = pool;
        this.loader = loader;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, encoder, adapterRegistryProvider, templateRenderer, impressionTracker, pool, loader);
    }
}
