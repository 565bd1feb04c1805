package app.core;

/**
 * A failed ad request step, carrying the error code it fails with. Unchecked, so it can leave a
 * Transformer2 and be caught by type further down a future chain.
 */
public class Failure extends RuntimeException {
    public final int errorCode;

    public Failure(int errorCode) {
        super("Ad request failed with error code " + errorCode);
        this.errorCode = errorCode;
    }

    public Failure(int errorCode, Throwable cause) {
        super("Ad request failed with error code " + errorCode, cause);
        this.errorCode = errorCode;
    }
}
