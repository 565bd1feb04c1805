package app.core;

/**
 * Binding of the renderer graphs over contextHolder, chosen by kind: each call resolves the inputs
 * and hands out their values together.
 */
public final class ContextEventFactory implements Provider2 {
    public final int kind;
    public final SignalConfig contextHolder;

    public ContextEventFactory(int kind, SignalConfig contextHolder) {
        this.kind = kind;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, contextHolder);
    }
}
