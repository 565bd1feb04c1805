package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

import javax.annotation.CheckForNull;

public final class DelegatingFuture extends TaskFutureBase implements RunnableFuture {
    @CheckForNull
    public volatile InterruptibleTask delegate;

    public DelegatingFuture(Callable callable) {
        this.delegate = new CallableTaskRunner(this, callable);
    }

    /**
     * Interrupts the task only when the stored value is a Cancellation that requested
     * interruption. The task reference is dropped either way.
     */
    @Override
    public final void clear() {
        Object current = this.value;
        if ((current instanceof Cancellation) && ((Cancellation) current).wasInterrupted) {
            InterruptibleTask task = this.delegate;
            if (task != null) {
                task.interruptTask();
            }
        }
        this.delegate = null;
    }

    @Override
    @CheckForNull
    public final String pendingToString() {
        // Shows the task only while it is still referenced; after run() or clear() the base
        // text is used.
        InterruptibleTask task = this.delegate;
        if (task != null) {
            return "task=[" + task + "]";
        }
        return super.pendingToString();
    }

    @Override
    public final void run() {
        // The volatile field is read once into a local, so a concurrent clear() cannot null it
        // between the check and the call. Clearing it afterwards makes a second run() do nothing.
        InterruptibleTask task = this.delegate;
        if (task != null) {
            task.run();
        }
        this.delegate = null;
    }

    public DelegatingFuture(ThrowingSupplier supplier) {
        this.delegate = new AsyncTaskRunner(this, supplier);
    }
}
