package app.core;

/**
 * Binding of the renderer graphs over contextHolder, eventDispatcher, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ContextEventRecorder implements Provider2 {
    public final ContextHolder contextHolder;
    public final EventDispatcher eventDispatcher;
    public final int kind;

    public ContextEventRecorder(ContextHolder contextHolder, EventDispatcher eventDispatcher, int kind) {
        this.contextHolder = contextHolder;
        this.eventDispatcher = eventDispatcher;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, contextHolder, eventDispatcher);
    }
}
