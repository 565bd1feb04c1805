package app.core;

/**
 * A failed ad load, handed to load callbacks.
 */
public class LoadError extends Exception {
    public final int errorCode;

    public LoadError(int errorCode) {
        this.errorCode = errorCode;
    }
}
