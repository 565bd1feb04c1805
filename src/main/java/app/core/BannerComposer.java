/*
 * Keeps ten inputs and, on each get, hands them to BoundValues.of with kind 0, in the same order
 * the constructor takes them; this class caches nothing of its own.
 */
package app.core;

/**
 * Binding of the renderer graphs over composerContext, dispatchAlias3, storageProvider,
 * configProvider, coordinatorProvider, composerFlag, rendererMapProvider, composerTiming,
 * sharedSignalProvider, readerProvider: each call resolves the inputs and hands out their values
 * together.
 */
public final class BannerComposer implements Provider2 {
    /**
     * The context comes as a ContextProvider, while the other nine inputs are plain Provider2
     * bindings.
     */
    public final ContextProvider composerContext;
    public final Provider2 dispatchAlias3;
    public final Provider2 storageProvider;
    public final Provider2 configProvider;
    public final Provider2 coordinatorProvider;
    public final Provider2 composerFlag;
    public final Provider2 rendererMapProvider;
    public final Provider2 composerTiming;
    public final Provider2 sharedSignalProvider;
    public final Provider2 readerProvider;

    public BannerComposer(ContextProvider composerContext, Provider2 dispatchAlias3,
            Provider2 storageProvider, Provider2 configProvider, Provider2 coordinatorProvider,
            Provider2 composerFlag, Provider2 rendererMapProvider, Provider2 composerTiming,
            Provider2 sharedSignalProvider, Provider2 readerProvider) {
        // Each parameter is kept in the field of the same name for get to read.
        this.composerContext = composerContext;
        this.dispatchAlias3 = dispatchAlias3;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.composerFlag = composerFlag;
        this.rendererMapProvider = rendererMapProvider;
        this.composerTiming = composerTiming;
        this.sharedSignalProvider = sharedSignalProvider;
        this.readerProvider = readerProvider;
    }

    @Override
    public final Object get() {
        // The kind is fixed at 0 here, as in BannerLoader, while BannerFactory passes its stored
        // kind; the ten inputs follow in field order.
        return BoundValues.of(0, composerContext, dispatchAlias3, storageProvider, configProvider,
                coordinatorProvider, composerFlag, rendererMapProvider, composerTiming,
                sharedSignalProvider, readerProvider);
    }
}
