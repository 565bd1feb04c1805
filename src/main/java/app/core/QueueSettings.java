package app.core;

/**
 * Binding of the renderer graphs over contextHolder, navigationProvider, locationSource, versionInfo, keyProvider, publicProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class QueueSettings implements Provider2 {
    public final ContextHolder contextHolder;
    public final Provider2 navigationProvider;
    public final Provider2 locationSource;
    public final Provider2 versionInfo;
    public final Provider2 keyProvider;
    public final Provider2 publicProvider;

    public QueueSettings(ContextHolder contextHolder, Provider2 navigationProvider, Provider2 locationSource, Provider2 versionInfo, Provider2 keyProvider, Provider2 publicProvider) {
        this.contextHolder = contextHolder;
        this.navigationProvider = navigationProvider;
        this.locationSource = locationSource;
        this.versionInfo = versionInfo;
        this.keyProvider = keyProvider;
        this.publicProvider = publicProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextHolder, navigationProvider, locationSource, versionInfo, keyProvider, publicProvider);
    }
}
