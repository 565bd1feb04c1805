/*
 * Adapts any AdRef to ForwardingFutureBase by passing every future operation, toString included,
 * straight to the wrapped delegate. Completion, cancellation and listener state therefore all live
 * in the delegate.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper extends ForwardingFutureBase {
    public final AdRef delegate;

    /** The future itself when it is already a FutureWrapper, otherwise a wrapper around it. */
    public static FutureWrapper wrap(AdRef future) {
        return future instanceof FutureWrapper ? (FutureWrapper) future : new FutureWrapper(future);
    }

    public FutureWrapper(AdRef delegate) {
        // getClass() throws NullPointerException on a null delegate, so a wrapper never holds
        // null.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean cancel(boolean z) {
        // Cancelling the wrapper cancels the shared delegate, so the cancellation is visible to
        // every other holder of that future.
        return this.delegate.cancel(z);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
