package app.core;

/**
 * Binding of the renderer graphs over eventProvider, executor, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class EventPublisher implements Provider2 {
    public final Provider2 eventProvider;
    public final CipherProvider executor;
    public final int kind;

    public EventPublisher(Provider2 eventProvider, CipherProvider executor, int kind) {
        this.eventProvider = eventProvider;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, eventProvider, executor);
    }
}
