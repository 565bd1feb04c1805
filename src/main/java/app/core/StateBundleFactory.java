package app.core;

/**
 * Binding of the renderer graphs over infoProvider, stateProvider, interfaceProvider,
 * settingsProvider: each call resolves the inputs and hands out their values together.
 */
public final class StateBundleFactory implements Provider2 {
    public final Provider2 infoProvider;
    public final Provider2 stateProvider;
    public final Provider2 interfaceProvider;
    public final Provider2 settingsProvider;

    public StateBundleFactory(Provider2 infoProvider, Provider2 stateProvider,
            Provider2 interfaceProvider, Provider2 settingsProvider) {
        this.infoProvider = infoProvider;
        this.stateProvider = stateProvider;
        this.interfaceProvider = interfaceProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, infoProvider, stateProvider, interfaceProvider, settingsProvider);
    }
}
