/*
 * Runs the callable through InterruptibleTask and passes the outcome to the owning
 * DelegatingFuture.
 */
package app.core;

import java.util.concurrent.Callable;

/**
 * Runs a callable for a {@link DelegatingFuture} and completes it with the result or the failure.
 */
public final class CallableTaskRunner extends InterruptibleTask<Object> {
    public final DelegatingFuture owner;
    public final Callable callable;

    public CallableTaskRunner(DelegatingFuture owner, Callable callable) {
        this.owner = owner;
        // getClass() throws NullPointerException on a null callable, so the task is never built
        // with one.
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public final boolean isDone() {
        // The task counts as done once its owner has a result, whoever set it.
        return this.owner.isDone();
    }

    @Override
    public final Object runInterruptibly() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void afterRan(Object result, Throwable error) {
        if (error == null) {
            this.owner.set(result);
        } else {
            // Every error goes to failed unchanged, with no unwrapping of ExecutionException and
            // no special case for cancellation.
            this.owner.failed(error);
        }
    }

    @Override
    public final String describeTask() {
        return this.callable.toString();
    }
}
