package app.core;

/**
 * Binding of the renderer graphs over _codecUtil, cachedSupplier, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class PrefetchSource implements Provider2 {
    public final CodecUtil _codecUtil;
    public final Provider2 cachedSupplier;
    public final int kind;

    public PrefetchSource(CodecUtil _codecUtil, Provider2 cachedSupplier, int kind) {
        this._codecUtil = _codecUtil;
        this.cachedSupplier = cachedSupplier;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, _codecUtil, cachedSupplier);
    }
}
