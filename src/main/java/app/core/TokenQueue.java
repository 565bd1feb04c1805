package app.core;

/**
 * Binding of the renderer graphs over tokenConfig, tokenSource, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class TokenQueue implements Provider2 {
    public final KeyResolver tokenConfig;
    public final Object tokenSource;
    public final int kind;

    public TokenQueue(KeyResolver tokenConfig, Object tokenSource, int kind) {
        this.tokenConfig = tokenConfig;
        this.tokenSource = tokenSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, tokenConfig, tokenSource);
    }
}
