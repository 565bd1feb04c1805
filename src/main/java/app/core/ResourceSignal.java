package app.core;

/**
 * Binding of the renderer graphs over resourceSource, resultSource, assetSource: each call resolves the inputs and
 * hands out their values together.
 */
public final class ResourceSignal implements Provider2 {
    public final Provider2 resourceSource;
    public final Provider2 resultSource;
    public final Provider2 assetSource;

    public ResourceSignal(Provider2 resourceSource, Provider2 resultSource, Provider2 assetSource) {
        this.resourceSource = resourceSource;
        this.resultSource = resultSource;
        this.assetSource = assetSource;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, resourceSource, resultSource, assetSource);
    }
}
