/*
 * Builds a new RequestScheduler on each get(). It takes one value from each of five providers and
 * casts it to the type the scheduler's constructor expects.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the request scheduler from the component factory, the task factory, the listener set,
 * the scheduler and the executor the tasks run on.
 */
public final class RouteFactory implements Provider2 {
    public final ValueProvider2 componentProvider;
    public final ValueProvider2 taskProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 schedulerProvider;

    public RouteFactory(ValueProvider2 componentProvider, ValueProvider2 taskProvider, ValueProvider2 executorProvider, ValueProvider2 listenerProvider, ValueProvider2 schedulerProvider) {
        this.componentProvider = componentProvider;
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in a different order from the fields: the executor provider's value goes
        // last, as an AdFormat2. A provider that returns another type throws ClassCastException
        // here.
        return new RequestScheduler(
                (AdComponentFactory2) this.componentProvider.get(),
                (TaskFactoryImpl) this.taskProvider.get(),
                (ListenerSet2) this.listenerProvider.get(),
                (ScheduledExecutorService) this.schedulerProvider.get(),
                (AdFormat2) this.executorProvider.get());
    }
}
