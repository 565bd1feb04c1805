package app.core;

import javax.annotation.CheckForNull;

/**
 * A future completed by its own code: the hooks below are what subclasses override, in place of
 * Future2's.
 */
public abstract class AbstractFutureBase extends Future2 {

    /** Fails this future; false when it was already done. */
    public final boolean setException(Throwable throwable) {
        return failed(throwable);
    }

    /** Describes the pending state for toString(); null when there is nothing to add. */
    @CheckForNull
    public String describe() {
        return super.pendingToString();
    }

    @CheckForNull
    @Override
    public final String pendingToString() {
        return describe();
    }

    /** Runs once after this future is done; subclasses release or cancel what they hold. */
    public void cancelTask() {
    }

    @Override
    public final void clear() {
        cancelTask();
    }

    /** The input was cancelled, so this future ends the same way. */
    public final void cancelInputFuture(AdRef input) {
        setFuture(input);
    }

    /** When this future was cancelled, cancels input too, interrupting it if this one was. */
    public final void cancelInput(@CheckForNull AdRef input) {
        Object current = this.value;
        if (input != null && current instanceof Cancellation) {
            input.cancel(((Cancellation) current).wasInterrupted);
        }
    }
}
