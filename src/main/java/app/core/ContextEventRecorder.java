package app.core;

/**
 * Binding of the renderer graphs over contextProvider, adInfoProvider, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class ContextEventRecorder implements Provider2 {
    public final ContextProvider contextProvider;
    public final AdInfoProvider adInfoProvider;
    public final int kind;

    public ContextEventRecorder(ContextProvider contextProvider, AdInfoProvider adInfoProvider,
            int kind) {
        this.contextProvider = contextProvider;
        this.adInfoProvider = adInfoProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, contextProvider, adInfoProvider);
    }
}
