package app.core;

/**
 * Binding of the renderer graphs over fallbackSet, timeoutPolicy, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class FallbackPolicyFactory implements Provider2 {
    public final SetFactory fallbackSet;
    public final Object timeoutPolicy;
    public final int kind;

    public FallbackPolicyFactory(SetFactory fallbackSet, Object timeoutPolicy, int kind) {
        this.fallbackSet = fallbackSet;
        this.timeoutPolicy = timeoutPolicy;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, fallbackSet, timeoutPolicy);
    }
}
