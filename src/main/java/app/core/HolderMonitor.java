package app.core;

/**
 * Binding of the renderer graphs over contextHolderRef: each call resolves the inputs and
 * hands out their values together.
 */
public final class HolderMonitor implements Provider2 {
    public final AppContextHolder contextHolderRef;

    public HolderMonitor(AppContextHolder contextHolderRef) {
        this.contextHolderRef = contextHolderRef;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextHolderRef);
    }
}
