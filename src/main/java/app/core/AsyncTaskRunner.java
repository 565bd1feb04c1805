/*
 * The supplier's call produces a future; afterRan then either hands that future to the owner
 * through setFuture or fails the owner with the error thrown.
 */
package app.core;

/**
 * Runs an asynchronous step for a {@link DelegatingFuture}: the future the step returns becomes
 * the owner's outcome.
 */
public final class AsyncTaskRunner extends InterruptibleTask<AdRef> {
    public final DelegatingFuture owner;
    public final ThrowingSupplier supplier;

    public AsyncTaskRunner(DelegatingFuture owner, ThrowingSupplier supplier) {
        this.owner = owner;
        // getClass throws NullPointerException when supplier is null, so a missing step fails at
        // construction rather than when run.
        supplier.getClass();
        this.supplier = supplier;
    }

    @Override
    public final boolean isDone() {
        // The task counts as done as soon as its owner is done.
        return this.owner.isDone();
    }

    @Override
    public final AdRef runInterruptibly() throws Exception {
        AdRef result = this.supplier.call();
        // A null result is thrown as an error naming the supplier, so it is never returned as the
        // step's future.
        if (result == null) {
            throw new NullPointerException("AsyncCallable.call returned null instead of a Future. "
                    + "Did you mean to return immediateFuture(null)? " + this.supplier);
        }
        return result;
    }

    @Override
    public final void afterRan(AdRef result, Throwable error) {
        if (error == null) {
            this.owner.setFuture(result);
        } else {
            this.owner.failed(error);
        }
    }

    @Override
    public final String describeTask() {
        return this.supplier.toString();
    }
}
