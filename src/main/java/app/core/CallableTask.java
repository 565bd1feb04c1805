package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Runs the callable of an {@link ExecutingFuture} on its executor once the inputs are done, and
 * completes the future with the result or the failure.
 */
public final class CallableTask extends InterruptibleTask<Object> {
    public final ExecutingFuture handler;
    public final Callable callable;
    public final Executor executor;

    public CallableTask(ExecutingFuture handler, Callable callable, Executor executor) {
        callable.getClass();
        executor.getClass();
        this.handler = handler;
        this.callable = callable;
        this.executor = executor;
    }

    @Override
    public final boolean isDone() {
        return this.handler.isDone();
    }

    @Override
    public final Object runInterruptibly() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void afterRan(Object result, Throwable error) {
        // The future no longer needs the task once it ran.
        this.handler.task = null;
        if (error == null) {
            this.handler.set(result);
        } else if (error instanceof ExecutionException) {
            this.handler.failed(error.getCause());
        } else if (error instanceof CancellationException) {
            this.handler.cancel(false);
        } else {
            this.handler.failed(error);
        }
    }

    @Override
    public final String describeTask() {
        return this.callable.toString();
    }
}
