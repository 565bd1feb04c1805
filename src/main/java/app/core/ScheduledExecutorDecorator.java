/*
 * Decorates a ScheduledExecutorService so each task is wrapped before the delegate schedules it.
 * One-shot Runnables become Callables that return null and use DelegatingFuture. Recurring tasks
 * use RecurringTaskFuture. Calls that do not schedule go through the ForwardingExecutorService
 * superclass, built on the same delegate.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wraps every scheduled task so callers get a DelegatingScheduledFuture that pairs the wrapper with the
 * delegate's own future.
 */
public final class ScheduledExecutorDecorator extends ForwardingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate2;

    public ScheduledExecutorDecorator(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        // Kept with its scheduled type so the schedule methods can call the delegate's scheduling
        // operations.
        this.delegate2 = scheduledExecutorService;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Executors.callable adapts the Runnable into a Callable whose result is null, so both
        // one-shot overloads share the same wrapper type.
        DelegatingFuture delegatingFuture = new DelegatingFuture(Executors.callable(runnable, null));
        return new DelegatingScheduledFuture(delegatingFuture, this.delegate2.schedule(delegatingFuture, j, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // The delegate reruns this same wrapper at every period, so recurring tasks use a wrapper
        // of their own rather than the one-shot kind.
        RecurringTaskFuture recurringTaskFuture = new RecurringTaskFuture(runnable);
        return new DelegatingScheduledFuture(recurringTaskFuture, this.delegate2.scheduleAtFixedRate(recurringTaskFuture, j, j2, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RecurringTaskFuture recurringTaskFuture = new RecurringTaskFuture(runnable);
        return new DelegatingScheduledFuture(recurringTaskFuture, this.delegate2.scheduleWithFixedDelay(recurringTaskFuture, j, j2, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        // The wrapper itself goes to the delegate, so the delegate's future and the wrapper track
        // the same run.
        DelegatingFuture delegatingFuture = new DelegatingFuture(callable);
        return new DelegatingScheduledFuture(delegatingFuture, this.delegate2.schedule(delegatingFuture, j, timeUnit));
    }
}
