package app.core;

/**
 * Binding of the service graph over the context lookup and the time source: each call resolves
 * them and hands out their values together.
 */
public final class TimerFactory implements Provider2 {
    public final ContextLookup contextLookup;
    public final TimeSource timeSource;
    public final int kind;

    public TimerFactory(ContextLookup contextLookup, TimeSource timeSource, int kind) {
        this.contextLookup = contextLookup;
        this.timeSource = timeSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, contextLookup, timeSource);
    }
}
