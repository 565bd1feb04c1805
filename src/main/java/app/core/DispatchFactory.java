package app.core;

/**
 * Binding of the renderer graphs over executor, eventSource, dispatchWrapper, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class DispatchFactory implements Provider2 {
    public final CipherProvider executor;
    public final Provider2 eventSource;
    public final DispatchTargets dispatchWrapper;
    public final int kind;

    public DispatchFactory(CipherProvider executor, Provider2 eventSource, DispatchTargets dispatchWrapper, int kind) {
        this.executor = executor;
        this.eventSource = eventSource;
        this.dispatchWrapper = dispatchWrapper;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, executor, eventSource, dispatchWrapper);
    }
}
