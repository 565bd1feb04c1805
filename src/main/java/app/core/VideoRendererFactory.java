package app.core;

/**
 * Binding of the renderer graphs over configProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class VideoRendererFactory implements Provider2 {
    public final Provider2 configProvider;
    public final int kind;

    public VideoRendererFactory(Provider2 configProvider, int kind) {
        this.configProvider = configProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, configProvider);
    }
}
