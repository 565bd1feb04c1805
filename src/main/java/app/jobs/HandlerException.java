package app.jobs;

/**
 * Thrown by a dispatcher's handler when a request fails; the cause is the failure itself.
 */
public final class HandlerException extends Exception {
    public HandlerException(Throwable cause) {
        super(cause);
    }
}
