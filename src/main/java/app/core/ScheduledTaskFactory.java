package app.core;

/**
 * Binding of the service graph over the delay, the observer source, the schedule and the
 * presenter source: each call resolves them and hands out their values together.
 */
public final class ScheduledTaskFactory implements Provider2 {
    public final ValueProvider2 delayProvider;
    public final ObserverSourceFactory observerSource;
    public final ValueProvider2 scheduleProvider;
    public final PresenterSourceFactory presenterSource;
    public final int kind;

    public ScheduledTaskFactory(ValueProvider2 delayProvider, ObserverSourceFactory observerSource,
            ValueProvider2 scheduleProvider, PresenterSourceFactory presenterSource, int kind) {
        this.delayProvider = delayProvider;
        this.observerSource = observerSource;
        this.scheduleProvider = scheduleProvider;
        this.presenterSource = presenterSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, delayProvider, observerSource, scheduleProvider, presenterSource);
    }
}
