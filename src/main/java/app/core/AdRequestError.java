package app.core;

/**
 * An ad request that failed, with the error code the callers report for it (1 when the remote
 * request failed, 5 when it timed out).
 */
public final class AdRequestError extends Exception {
    public final int errorCode;

    public AdRequestError(int errorCode) {
        this.errorCode = errorCode;
    }
}
