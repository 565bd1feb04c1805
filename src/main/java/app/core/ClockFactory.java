package app.core;

/**
 * Hands out the clock its source provides. The graph builds it with a single kind, kept as given.
 */
public final class ClockFactory implements Provider2 {
    public final ValueProvider2 clockSource;
    public final int kind;

    public ClockFactory(ValueProvider2 clockSource, int kind) {
        this.clockSource = clockSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object clock = this.clockSource.get();
        Checks.requireNonNullProvides(clock);
        return clock;
    }
}
