package app.core;

/**
 * Binding of the renderer graphs over tokenSource: each call resolves the inputs and
 * hands out their values together.
 */
public final class KeyStoreSignals implements Provider2 {
    public final Object tokenSource;

    public KeyStoreSignals(Object tokenSource) {
        this.tokenSource = tokenSource;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, tokenSource);
    }
}
