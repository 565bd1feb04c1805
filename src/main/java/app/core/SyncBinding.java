package app.core;

/**
 * Binding of the renderer graphs over syncContext, syncTiming, syncOption, readerProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class SyncBinding implements Provider2 {
    public final ContextProvider syncContext;
    public final Provider2 syncTiming;
    public final ProviderSupplier syncOption;
    public final Provider2 readerProvider;
    public final int kind;

    public SyncBinding(ContextProvider syncContext, Provider2 syncTiming, ProviderSupplier syncOption, Provider2 readerProvider, int kind) {
        this.syncContext = syncContext;
        this.syncTiming = syncTiming;
        this.syncOption = syncOption;
        this.readerProvider = readerProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, syncContext, syncTiming, syncOption, readerProvider);
    }
}
