package app.core;

/**
 * Binding of the renderer graphs over defaultScheduler, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class QueueSignals implements Provider2 {
    public final Object defaultScheduler;
    public final int kind;

    public QueueSignals(Object defaultScheduler, int kind) {
        this.defaultScheduler = defaultScheduler;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, defaultScheduler);
    }
}
