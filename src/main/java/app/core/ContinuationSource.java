package app.core;

/**
 * Binding of the renderer graphs over continueProvider: each call resolves the inputs and hands
 * out their values together.
 */
public final class ContinuationSource implements Provider2 {
    public final Provider2 continueProvider;

    public ContinuationSource(Provider2 continueProvider) {
        this.continueProvider = continueProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, continueProvider);
    }
}
