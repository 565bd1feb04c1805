package app.core;

/**
 * Binding of the renderer graphs over storageSource, cookieProvider, preferenceProvider, consentProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class TransitionHolder implements Provider2 {
    public final Provider2 storageSource;
    public final Provider2 cookieProvider;
    public final Provider2 preferenceProvider;
    public final Provider2 consentProvider;

    public TransitionHolder(Provider2 storageSource, Provider2 cookieProvider, Provider2 preferenceProvider, Provider2 consentProvider) {
        this.storageSource = storageSource;
        this.cookieProvider = cookieProvider;
        this.preferenceProvider = preferenceProvider;
        this.consentProvider = consentProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, storageSource, cookieProvider, preferenceProvider, consentProvider);
    }
}
