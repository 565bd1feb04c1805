package app.core;

/**
 * Binding of the service graph over the event dispatcher, the ad session, the loader value, the
 * notifier, the scheduled task, the layout, the executor and the trackers: each call resolves them
 * and hands out their values together.
 */
public final class ViewBinderFactory implements Provider2 {
    public final EventDispatcher eventDispatcher;
    public final AdSession adSession;
    public final ValueWrapper valueWrapper;
    public final EventNotifier notifier;
    public final ScheduledTaskFactory scheduledTask;
    public final LayoutFactory layout;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 trackerProvider;

    public ViewBinderFactory(EventDispatcher eventDispatcher, AdSession adSession, ValueWrapper valueWrapper,
            EventNotifier notifier, ScheduledTaskFactory scheduledTask, LayoutFactory layout,
            ValueProvider2 executorProvider, ValueProvider2 trackerProvider) {
        this.eventDispatcher = eventDispatcher;
        this.adSession = adSession;
        this.valueWrapper = valueWrapper;
        this.notifier = notifier;
        this.scheduledTask = scheduledTask;
        this.layout = layout;
        this.executorProvider = executorProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, eventDispatcher, adSession, valueWrapper, notifier, scheduledTask, layout,
                executorProvider, trackerProvider);
    }
}
