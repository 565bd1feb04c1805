package app.core;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

/**
 * Executor service whose submitted tasks are {@link DelegatingFuture}s, so every submit returns a
 * {@link Future2} that callers can attach listeners to.
 */
public abstract class ForwardingBase extends AbstractExecutorService {
    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        return new DelegatingFuture(Executors.callable(runnable, value));
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new DelegatingFuture(callable);
    }

    @Override
    public final Future2 submit(Runnable task) {
        return (Future2) super.submit(task);
    }

    @Override
    public final Future2 submit(Runnable task, Object result) {
        return (Future2) super.submit(task, result);
    }

    @Override
    public final Future2 submit(Callable task) {
        return (Future2) super.submit(task);
    }
}
