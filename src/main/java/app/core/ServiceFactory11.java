package app.core;

/**
 * Binding of the renderer graphs over the inputs it was built with, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class ServiceFactory11 implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public ServiceFactory11(Object taskExecutor, Object objectHolderHelper, Object requestParams, Object valueSet, int kind) {
        this.inputs = new Object[] {taskExecutor, objectHolderHelper, requestParams, valueSet};
        this.kind = kind;
    }

    public ServiceFactory11(CipherProvider cipherProvider, Provider2 caseProvider, DefaultCodecs dEFAULT_CODEC, ValueProvider2 networkClient, AppContextHolder listener, Provider2 settingsSupplier, int kind) {
        this.inputs = new Object[] {cipherProvider, caseProvider, dEFAULT_CODEC, networkClient, listener, settingsSupplier};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, inputs);
    }
}
