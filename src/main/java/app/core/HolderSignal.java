package app.core;

/**
 * Binding of the renderer graphs over holderSource, signalContext, contextHolderRef, holderWrapper: each call resolves the inputs and
 * hands out their values together.
 */
public final class HolderSignal implements Provider2 {
    public final Provider2 holderSource;
    public final ContextHolder signalContext;
    public final AppContextHolder contextHolderRef;
    public final HolderWrapper holderWrapper;

    public HolderSignal(Provider2 holderSource, ContextHolder signalContext, AppContextHolder contextHolderRef, HolderWrapper holderWrapper) {
        this.holderSource = holderSource;
        this.signalContext = signalContext;
        this.contextHolderRef = contextHolderRef;
        this.holderWrapper = holderWrapper;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, holderSource, signalContext, contextHolderRef, holderWrapper);
    }
}
