package app.core;

import javax.annotation.CheckForNull;

/**
 * The value a {@link Future2} holds once it was cancelled: whether the running task was to be
 * interrupted, and the cause handed to the CancellationException that get() throws.
 */
public final class Cancellation {
    public final boolean wasInterrupted;
    @CheckForNull public final Throwable cause;

    public Cancellation(boolean wasInterrupted, @CheckForNull Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
