package app.core;

/**
 * Binding of the renderer graphs over the inputs it was built with, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class HolderSignal implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public HolderSignal(Provider2 holderSource, ContextProvider signalContext, AppContextHolder contextHolderRef, HolderWrapper holderWrapper) {
        this.inputs = new Object[] {holderSource, signalContext, contextHolderRef, holderWrapper};
        this.kind = 0;
    }

    public HolderSignal(CipherProvider taskExecutor, AppContextHolder contextHolder, Provider2 providerFactoryProvider, ClockModule hostClock, int kind) {
        this.inputs = new Object[] {taskExecutor, contextHolder, providerFactoryProvider, hostClock};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, inputs);
    }
}
