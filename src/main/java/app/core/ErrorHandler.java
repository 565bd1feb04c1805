package app.core;

/**
 * A task completed from outside, once: with a value, with an exception, or by cancelling it. Later
 * calls leave the outcome as it is.
 */
public final class ErrorHandler extends CallbackHolder.LogContext {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object value;
    private Exception exception;

    /** Completes the task with value. */
    public final void resolve(Object value) {
        synchronized (this.lock) {
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.value = value;
        }
        notifyComplete();
    }

    /** Fails the task with exception. */
    public final void reject(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (this.lock) {
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.exception = exception;
        }
        notifyComplete();
    }

    /** Cancels the task. */
    public final void cancel() {
        synchronized (this.lock) {
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.canceled = true;
        }
        notifyComplete();
    }

    @Override
    public final boolean isSuccess() {
        synchronized (this.lock) {
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final Object getRequest() {
        synchronized (this.lock) {
            return this.value;
        }
    }
}
