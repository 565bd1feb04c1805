package app.core;

/**
 * Binding of the renderer graphs over contextSetProvider: each call resolves the inputs and hands
 * out their values together.
 */
public final class ContextSetHandler implements Provider2 {
    public final Provider2 contextSetProvider;

    public ContextSetHandler(Provider2 contextSetProvider) {
        this.contextSetProvider = contextSetProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextSetProvider);
    }
}
