package app.core;

/**
 * Binding of the renderer graphs over loader, cipherProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class LoaderCipherProvider implements Provider2 {
    public final ValueProvider2 loader;
    public final CipherProvider cipherProvider;
    public final int kind;

    public LoaderCipherProvider(ValueProvider2 loader, CipherProvider cipherProvider, int kind) {
        this.loader = loader;
        this.cipherProvider = cipherProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, loader, cipherProvider);
    }
}
