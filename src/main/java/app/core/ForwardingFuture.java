/*
 * Base for futures that wrap another one: every method, toString included, calls delegate() afresh
 * and forwards to whatever it returns at that moment. delegate() must return an AdRef, or the
 * casts throw ClassCastException.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that passes every call on to the future {@link #delegate()} returns.
 */
public abstract class ForwardingFuture implements AdRef {

    /** The future the calls go to. */
    public abstract Object delegate();

    /**
     * Cancellation and completion state live only in the delegate; this wrapper keeps no state of
     * its own.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return ((AdRef) delegate()).cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return ((AdRef) delegate()).isCancelled();
    }

    @Override
    public boolean isDone() {
        return ((AdRef) delegate()).isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return ((AdRef) delegate()).get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((AdRef) delegate()).get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        ((AdRef) delegate()).addListener(listener, executor);
    }

    @Override
    public String toString() {
        return delegate().toString();
    }
}
