package app.core;

/**
 * A failure of an ad request, carrying the error code that says why it failed.
 */
public class BaseBuffer extends Exception {
    public final int errorCode;

    public BaseBuffer(int errorCode) {
        this.errorCode = errorCode;
    }
}
