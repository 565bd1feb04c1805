package app.core;

/**
 * Binding of the renderer graphs over videoRenderer: each call resolves the inputs and
 * hands out their values together.
 */
public final class VideoAdapterSource implements Provider2 {
    public final Object videoRenderer;

    public VideoAdapterSource(Object videoRenderer) {
        this.videoRenderer = videoRenderer;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, videoRenderer);
    }
}
