package app.core;

/**
 * Binding of the renderer graphs over listenerModule, templateRenderer, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class InterstitialListener implements Provider2 {
    public final CodecUtil listenerModule;
    public final Object templateRenderer;
    public final int kind;

    public InterstitialListener(CodecUtil listenerModule, Object templateRenderer, int kind) {
        this.listenerModule = listenerModule;
        this.templateRenderer = templateRenderer;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, listenerModule, templateRenderer);
    }
}
