package app.core;

/**
 * Binding of the renderer graphs over contextHolder, moduleProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ContextModuleFactory implements Provider2 {
    public final ContextProvider contextHolder;
    public final AdInfoProvider moduleProvider;
    public final int kind;

    public ContextModuleFactory(ContextProvider contextHolder, AdInfoProvider moduleProvider, int kind) {
        this.contextHolder = contextHolder;
        this.moduleProvider = moduleProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, contextHolder, moduleProvider);
    }
}
