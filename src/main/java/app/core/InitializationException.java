package app.core;

/**
 * Thrown when a component could not be initialized with its context; it carries either a message
 * or the failure that caused it.
 */
public final class InitializationException extends ShowFailedException {
    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
