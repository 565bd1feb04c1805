package app.core;

/**
 * Binding of the service graph over the observer source and the scheduler: each call resolves
 * them and hands out their values together.
 */
public final class ObserverFactory implements Provider2 {
    public final ObserverSourceFactory observerSource;
    public final ValueProvider2 schedulerProvider;
    public final int kind;

    public ObserverFactory(ObserverSourceFactory observerSource, ValueProvider2 schedulerProvider, int kind) {
        this.observerSource = observerSource;
        this.schedulerProvider = schedulerProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, observerSource, schedulerProvider);
    }
}
