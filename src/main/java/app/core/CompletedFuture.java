package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that has already failed with a given cause: it is done from the start, get throws the
 * cause wrapped in an ExecutionException, and listeners run at once.
 */
public final class CompletedFuture implements AdRef {
    public final Throwable cause;

    public CompletedFuture(Throwable cause) {
        cause.getClass();
        this.cause = cause;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Object get() throws ExecutionException {
        throw new ExecutionException(this.cause);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException {
        throw new ExecutionException(this.cause);
    }

    @Override
    public final String toString() {
        return super.toString() + "[status=FAILURE, cause=[" + this.cause + "]]";
    }
}
