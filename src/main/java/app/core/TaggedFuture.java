/*
 * AdRef that forwards every future operation to a delegate while also carrying a tag object and a
 * label. Only toString behaves differently: it prints the label, an at sign and this wrapper's
 * identity hash code.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaggedFuture implements AdRef {
    public final AdRef delegate;
    public final Object tag;
    public final String label;

    /**
     * The parameter order (tag, label, delegate) differs from the field order.
     */
    public TaggedFuture(Object obj, String str, AdRef AdRef) {
        this.tag = obj;
        this.label = str;
        this.delegate = AdRef;
    }

    @Override
    public final boolean cancel(boolean z3) {
        return this.delegate.cancel(z3);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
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
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    /**
     * The identity hash is the wrapper's, not the delegate's, so two wrappers around one future
     * print different strings even with the same label, for example load@1234 and load@5678.
     */
    @Override
    public final String toString() {
        return this.label + "@" + System.identityHashCode(this);
    }
}
