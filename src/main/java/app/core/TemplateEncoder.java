package app.core;

/**
 * Binding of the renderer graphs over templateRenderer: each call resolves the inputs and
 * hands out their values together.
 */
public final class TemplateEncoder implements Provider2 {
    public final Object templateRenderer;

    public TemplateEncoder(Object templateRenderer) {
        this.templateRenderer = templateRenderer;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, templateRenderer);
    }
}
