package app.core;

/**
 * Binding of the renderer graphs over the inputs it was built with, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class ClickTrackerFactory implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public ClickTrackerFactory(KeyResolver tokenConfig, Provider2 tokenSource) {
        this.inputs = new Object[] {tokenConfig, tokenSource};
        this.kind = 0;
    }

    public ClickTrackerFactory(Provider2 timeoutPolicy, Provider2 backgroundExecutorProvider, AdInfoProvider adInfoProvider, int kind) {
        this.inputs = new Object[] {timeoutPolicy, backgroundExecutorProvider, adInfoProvider};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, inputs);
    }
}
