package app.core;

/**
 * Binding of the renderer graphs over the inputs it was built with, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class ActivitySignals implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public ActivitySignals(KeyResolver tokenConfig, Provider2 tokenSource) {
        this.inputs = new Object[] {tokenConfig, tokenSource};
        this.kind = 0;
    }

    public ActivitySignals(Object defaultScheduler, Object pool, Object activityProvider, int kind) {
        this.inputs = new Object[] {defaultScheduler, pool, activityProvider};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, inputs);
    }
}
