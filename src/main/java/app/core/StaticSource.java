package app.core;

/**
 * Binding of the renderer graphs over defaultScheduler, clockProvider, dispatchTargets, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class StaticSource implements Provider2 {
    public final CipherProvider defaultScheduler;
    public final Provider2 clockProvider;
    public final Provider2 dispatchTargets;
    public final int kind;

    public StaticSource(CipherProvider defaultScheduler, Provider2 clockProvider, Provider2 dispatchTargets, int kind) {
        this.defaultScheduler = defaultScheduler;
        this.clockProvider = clockProvider;
        this.dispatchTargets = dispatchTargets;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, defaultScheduler, clockProvider, dispatchTargets);
    }
}
