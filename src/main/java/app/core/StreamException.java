package app.core;

/** Thrown when a StreamSource cannot be opened. */
public final class StreamException extends Exception {
    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
