/*
 * Pairs a result future with the ScheduledFuture that times it. Result calls forward to the
 * wrapped future, while delay and ordering come from the scheduled one.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends ForwardingFuture implements ScheduledFuture {
    public final AdRef wrapped;
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(Future2 delegate, ScheduledFuture scheduledFuture) {
        this.wrapped = delegate;
        this.delegate = scheduledFuture;
    }

    /**
     * The forwarding target is wrapped, not the field named delegate.
     */
    @Override
    public final Object delegate() {
        return this.wrapped;
    }

    @Override
    public final boolean cancel(boolean interrupt) {
        // The scheduled future is cancelled only when the wrapped cancel returns true. Otherwise
        // the scheduled one is left alone and false is returned.
        boolean cancelled = this.wrapped.cancel(interrupt);
        if (cancelled) {
            this.delegate.cancel(interrupt);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object obj) {
        return this.delegate.compareTo((Delayed) obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
