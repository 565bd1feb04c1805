package app.core;

/**
 * Binding of the renderer graphs over defaultScheduler, clockProvider, scheduler, listener, pool, scheduler2, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ClockSignals implements Provider2 {
    public final CipherProvider defaultScheduler;
    public final Provider2 clockProvider;
    public final Object scheduler;
    public final Provider2 listener;
    public final AppContextHolder pool;
    public final Object scheduler2;
    public final int kind;

    public ClockSignals(CipherProvider defaultScheduler, Provider2 clockProvider, Object scheduler, Provider2 listener, AppContextHolder pool, Object scheduler2, int kind) {
        this.defaultScheduler = defaultScheduler;
        this.clockProvider = clockProvider;
        this.scheduler = scheduler;
        this.listener = listener;
        this.pool = pool;
        this.scheduler2 = scheduler2;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, defaultScheduler, clockProvider, scheduler, listener, pool, scheduler2);
    }
}
