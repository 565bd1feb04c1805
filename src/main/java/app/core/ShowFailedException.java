package app.core;

/** Thrown when an ad could not be shown. */
public class ShowFailedException extends Exception {
    public ShowFailedException(String message) {
        super(message);
    }

    public ShowFailedException(Throwable cause) {
        super(cause);
    }
}
