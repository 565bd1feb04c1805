package app.core;

/**
 * Binding of the renderer graphs over rendererHelper: each call resolves the inputs and
 * hands out their values together.
 */
public final class RendererCallbacks implements Provider2 {
    public final RendererHelper rendererHelper;

    public RendererCallbacks(RendererHelper rendererHelper) {
        this.rendererHelper = rendererHelper;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, rendererHelper);
    }
}
