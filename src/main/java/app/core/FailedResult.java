package app.core;

/**
 * A future that is already failed with the given cause.
 */
public final class FailedResult extends Future2 {
    public FailedResult(Throwable cause) {
        failed(cause);
    }
}
