package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Static helpers over the SDK's futures: already-completed futures, chaining a function (or a
 * function that returns a future) onto a future, falling back when a future fails with a given
 * exception type, timeouts, callbacks, and running a task on an executor as a future.
 */
public final class AdResolver {
    /** A graph provider hands out an instance; every member is static. */
    public AdResolver() {
    }

    /**
     * The value of a future that is already done. A failed future throws ExecutionException with
     * its cause, a cancelled one CancellationException, and one that is not done yet
     * IllegalStateException.
     */
    public static Object getDone(AdRef future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A future that already holds {@code value}. */
    public static Future2 immediate(Object value) {
        SettableResult result = new SettableResult();
        result.set(value);
        return result;
    }

    public static Future2 immediateFuture(Object value) {
        return immediate(value);
    }

    public static Future2 completed(Object value) {
        return immediate(value);
    }

    public static Future2 of(Object value) {
        return immediate(value);
    }

    /** A future that already holds {@code value}. */
    public static Future2 resolve(Object value) {
        return immediate(value);
    }

    /**
     * The value of {@code future}, waiting for it if needed; a failure is rethrown unchecked (an
     * Error as it is, anything else wrapped in a RuntimeException).
     */
    public static Object getUnchecked(AdRef future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A future of {@code function} applied to the value of {@code input}, run on {@code executor}. */
    public static Future2 transform(AdRef input, Transformer2 function, Executor executor) {
        FunctionFuture output = new FunctionFuture(input, function);
        input.addListener(output, rejectionPropagating(executor, output));
        return output;
    }

    /**
     * A future that follows the future {@code function} returns for the value of {@code input}.
     * A failure of the input, or of the function, fails the result.
     */
    public static Future2 transformAsync(final AdRef input, final AsyncCallable function, Executor executor) {
        final SettableResult output = new SettableResult();
        input.addListener(new Runnable() {
            @Override
            public void run() {
                if (output.isDone()) {
                    return;
                }
                try {
                    AdRef next = function.call(getDone(input));
                    if (next == null) {
                        throw new NullPointerException("AsyncFunction.apply returned null instead of a Future. "
                                + "Did you mean to return immediateFuture(null)? " + function);
                    }
                    output.setFuture(next);
                } catch (ExecutionException e) {
                    output.setException(e.getCause());
                } catch (CancellationException e) {
                    output.cancel(false);
                } catch (Throwable t) {
                    output.setException(t);
                }
            }
        }, rejectionPropagating(executor, output));
        return output;
    }

    /**
     * {@code input}, except that a failure of type {@code exceptionType} is replaced by what
     * {@code fallback} returns for it.
     */
    public static Future2 catching(AdRef input, Class exceptionType, Transformer2 fallback, Executor executor) {
        ExceptionMapperTask output = new ExceptionMapperTask(input, exceptionType, fallback);
        input.addListener(output, rejectionPropagating(executor, output));
        return output;
    }

    /** As catchingAsync, for a fallback that returns a future to follow. */
    public static AsyncFunctionWrapper catching(AdRef input, Class exceptionType, AsyncCallable fallback, Executor executor) {
        return (AsyncFunctionWrapper) catchingAsync(input, exceptionType, fallback, executor);
    }

    /** As catching, with a fallback that returns a future to follow. */
    public static Future2 catchingAsync(AdRef input, Class exceptionType, AsyncCallable fallback, Executor executor) {
        AsyncFunctionWrapper output = new AsyncFunctionWrapper(input, exceptionType, fallback);
        input.addListener(output, rejectionPropagating(executor, output));
        return output;
    }

    /**
     * A future that follows {@code input} but fails with a TimeoutException, and cancels the
     * input, if the input is not done within {@code timeout}.
     */
    public static Future2 withTimeout(final AdRef input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        final SettableResult output = new SettableResult();
        input.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    output.set(getDone(input));
                } catch (ExecutionException e) {
                    output.setException(e.getCause());
                } catch (CancellationException e) {
                    output.cancel(false);
                } catch (Throwable t) {
                    output.setException(t);
                }
            }
        }, ThreadPools.directExecutor);
        if (input.isDone()) {
            return output;
        }
        final ScheduledFuture timer = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                if (!input.isDone()) {
                    String message = "Timed out";
                    if (output.setException(new TimeoutException(message))) {
                        input.cancel(true);
                    }
                }
            }
        }, timeout, unit);
        output.addListener(new Runnable() {
            @Override
            public void run() {
                timer.cancel(false);
                output.cancelInput(input);
            }
        }, ThreadPools.directExecutor);
        return output;
    }

    /** Tells {@code callback}, on {@code executor}, the value or failure of {@code future} once it is done. */
    public static void addCallback(final AdRef future, final ResultCallback2 callback, Executor executor) {
        callback.getClass();
        future.addListener(new Runnable() {
            @Override
            public void run() {
                Object value;
                try {
                    value = getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(value);
            }
        }, executor);
    }

    /** Same as addCallback (the name the banner manager calls it by). */
    public static void resolveAsync(AdRef future, ResultCallback2 callback, Executor executor) {
        addCallback(future, callback, executor);
    }

    /** A factory for tasks that run once all of {@code futures} have succeeded. */
    public static TaskFactory create(java.util.List futures) {
        return new TaskFactory(true, SourceConfig.copyOf(futures));
    }

    /** Runs {@code task} on {@code executor}; the future follows the future the task returns. */
    public static Future2 resolve(ThrowingSupplier task, Executor executor) {
        DelegatingFuture output = new DelegatingFuture(task);
        executor.execute(output);
        return output;
    }

    /** Runs {@code task} on {@code executor}; the future holds its result or its failure. */
    public static Future2 submit(final Callable task, Executor executor) {
        final SettableResult output = new SettableResult();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (output.isDone()) {
                    return;
                }
                try {
                    output.set(task.call());
                } catch (Throwable t) {
                    output.setException(t);
                }
            }
        });
        return output;
    }

    /**
     * {@code executor}, except that a task it rejects fails {@code future} instead of throwing at
     * the caller.
     */
    private static Executor rejectionPropagating(final Executor executor, final AbstractFutureBase future) {
        if (executor == ThreadPools.directExecutor) {
            return executor;
        }
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                try {
                    executor.execute(command);
                } catch (java.util.concurrent.RejectedExecutionException e) {
                    future.setException(e);
                }
            }
        };
    }

    /** Runs {@code function} once {@code input} is done; the same as transformAsync. */
    public static Future2 then(AdRef input, AsyncCallable function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    /** Tells {@code callback} the outcome of {@code future}; the same as addCallback. */
    public static void observe(AdRef future, ResultCallback2 callback, Executor executor) {
        addCallback(future, callback, executor);
    }
}
