/*
 * Builds chained async steps that share one listener, scheduler and timeout policy, and each step
 * receives this factory.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class BaseTaskFactory {
    /**
     * A future already resolved with null.
     */
    public static final Future2 DEFAULT_FUTURE = AdResolver.resolve(null);
    public final AdFormat2 listener;
    public final ScheduledExecutorService scheduler;
    public final StateListener timeoutPolicy;

    public BaseTaskFactory(AdFormat2 listener, ScheduledExecutorService scheduler, StateListener timeoutPolicy) {
        this.listener = listener;
        this.scheduler = scheduler;
        this.timeoutPolicy = timeoutPolicy;
    }

    public final TaskChain createCombinedFuture(TaskInput input, AdRef... futures) {
        // The list is a fixed-size view over the varargs array; passing zero futures gives an
        // empty list.
        List list = Arrays.asList(futures);
        return new TaskChain(this, input, list);
    }

    public final TaskBuilder createSingleFuture(AdRef future, TaskInput input) {
        List list = Collections.singletonList(future);
        // The single future serves both as the step's work and as the only entry in its input
        // list.
        return new TaskBuilder(this, input, future, list, future);
    }

    /** A tracked step named by type, whose work is the given future. */
    public final TaskBuilder createTask(AdRef future, Object type) {
        List list = Collections.singletonList(future);
        return new TaskBuilder(this, type, future, list, future);
    }
}
