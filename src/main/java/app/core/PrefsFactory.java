package app.core;

/**
 * Binding of the service graph over the context, session, executor, event and scheduler
 * providers: each call resolves them and hands out their values together.
 */
public final class PrefsFactory implements Provider2 {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 sessionProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 eventProvider;
    public final ValueProvider2 schedulerProvider;

    public PrefsFactory(ValueProvider2 contextProvider, ValueProvider2 sessionProvider,
            ValueProvider2 executorProvider, ValueProvider2 eventProvider, ValueProvider2 schedulerProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.eventProvider = eventProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, sessionProvider, executorProvider, eventProvider, schedulerProvider);
    }
}
