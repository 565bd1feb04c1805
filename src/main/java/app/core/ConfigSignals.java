package app.core;

/**
 * Binding of the renderer graphs over configProvider, trackerProvider, flagsProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ConfigSignals implements Provider2 {
    public final Provider2 configProvider;
    public final Provider2 trackerProvider;
    public final Provider2 flagsProvider;

    public ConfigSignals(Provider2 configProvider, Provider2 trackerProvider, Provider2 flagsProvider) {
        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, configProvider, trackerProvider, flagsProvider);
    }
}
