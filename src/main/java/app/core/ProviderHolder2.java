package app.core;

/**
 * Binding of the renderer graphs over cipherProvider, privateProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ProviderHolder2 implements Provider2 {
    public final CipherProvider cipherProvider;
    public final Provider2 privateProvider;
    public final int kind;

    public ProviderHolder2(CipherProvider cipherProvider, Provider2 privateProvider, int kind) {
        this.cipherProvider = cipherProvider;
        this.privateProvider = privateProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, cipherProvider, privateProvider);
    }
}
