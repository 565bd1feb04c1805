package app.core;

/**
 * Binding of the renderer graphs over rendererHelper, rendererCallbacks: each call resolves the inputs and
 * hands out their values together.
 */
public final class ServiceSource5 implements Provider2 {
    public final RendererHelper rendererHelper;
    public final RendererCallbacks rendererCallbacks;

    public ServiceSource5(RendererHelper rendererHelper, RendererCallbacks rendererCallbacks) {
        this.rendererHelper = rendererHelper;
        this.rendererCallbacks = rendererCallbacks;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, rendererHelper, rendererCallbacks);
    }
}
