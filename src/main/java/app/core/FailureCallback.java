package app.core;

/**
 * Hands a failed task to a Logger2 listener: the task's label and the failure go to error.
 */
public final class FailureCallback implements Callback {
    public final int kind;
    public final TaggedFuture future;
    public final Throwable error;

    public FailureCallback(int kind, TaggedFuture future, Throwable error) {
        this.kind = kind;
        this.future = future;
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        // The future carries no event source, so none is given.
        ((Logger2) obj).error(null, this.future.label, this.error);
    }
}
