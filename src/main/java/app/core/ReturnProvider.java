package app.core;

/**
 * Binding of the renderer graphs over returnContextModule, returnCache, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ReturnProvider implements Provider2 {
    public final ContextProvider returnContextModule;
    public final AdInfoProvider returnCache;
    public final int kind;

    public ReturnProvider(ContextProvider returnContextModule, AdInfoProvider returnCache, int kind) {
        this.returnContextModule = returnContextModule;
        this.returnCache = returnCache;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, returnContextModule, returnCache);
    }
}
