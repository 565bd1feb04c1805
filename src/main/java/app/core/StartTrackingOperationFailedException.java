package app.core;

/**
 * A tracking operation could not start; errorCode tells why.
 */
public final class StartTrackingOperationFailedException extends Exception {
    public final int errorCode;

    public StartTrackingOperationFailedException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
