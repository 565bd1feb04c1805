package app.core;

/**
 * Binding of the renderer graphs over defaultScheduler, settingsProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class BannerSignals implements Provider2 {
    public final CipherProvider defaultScheduler;
    public final Provider2 settingsProvider;
    public final int kind;

    public BannerSignals(CipherProvider defaultScheduler, Provider2 settingsProvider, int kind) {
        this.defaultScheduler = defaultScheduler;
        this.settingsProvider = settingsProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, defaultScheduler, settingsProvider);
    }
}
