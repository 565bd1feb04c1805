package app.core;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new {@link ScheduledAdTask} on each call from the shown-event dispatcher, the failure
 * listener set, the shared background executor and the scheduler. The graph builds it with a
 * single kind, kept as given.
 */
public final class ScheduledAdTaskFactory implements Provider2 {
    public final ValueProvider2 dispatcherProvider;
    public final ValueProvider2 setProvider;
    public final ValueProvider2 schedulerProvider;
    public final int kind;

    public ScheduledAdTaskFactory(ValueProvider2 dispatcherProvider, ValueProvider2 setProvider,
            ValueProvider2 schedulerProvider, int kind) {
        this.dispatcherProvider = dispatcherProvider;
        this.setProvider = setProvider;
        this.schedulerProvider = schedulerProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        EventDispatcher dispatcher = (EventDispatcher) this.dispatcherProvider.get();
        Set set = (Set) this.setProvider.get();
        AdFormat2 executor = ThreadPools.cachedExecutor;
        Checks.requireNonNullProvides(executor);
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.schedulerProvider.get();
        return new ScheduledAdTask(dispatcher, set, executor, scheduler);
    }
}
