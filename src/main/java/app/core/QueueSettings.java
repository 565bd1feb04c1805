package app.core;

/**
 * Binding of the renderer graphs over contextProvider, navigationProvider, locationSource,
 * versionInfo, keyProvider, publicProvider: each call resolves the inputs and hands out their
 * values together.
 */
public final class QueueSettings implements Provider2 {
    public final ContextProvider contextProvider;
    public final Provider2 navigationProvider;
    public final Provider2 locationSource;
    public final Provider2 versionInfo;
    public final Provider2 keyProvider;
    public final Provider2 publicProvider;

    public QueueSettings(ContextProvider contextProvider, Provider2 navigationProvider,
            Provider2 locationSource, Provider2 versionInfo, Provider2 keyProvider,
            Provider2 publicProvider) {
        this.contextProvider = contextProvider;
        this.navigationProvider = navigationProvider;
        this.locationSource = locationSource;
        this.versionInfo = versionInfo;
        this.keyProvider = keyProvider;
        this.publicProvider = publicProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, navigationProvider, locationSource, versionInfo,
                keyProvider, publicProvider);
    }
}
