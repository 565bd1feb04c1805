package app.core;

/**
 * Binding of the renderer graphs over consentReader, consentProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ConsentStore implements Provider2 {
    public final ContextBinder consentReader;
    public final Provider2 consentProvider;

    public ConsentStore(ContextBinder consentReader, Provider2 consentProvider) {
        this.consentReader = consentReader;
        this.consentProvider = consentProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, consentReader, consentProvider);
    }
}
