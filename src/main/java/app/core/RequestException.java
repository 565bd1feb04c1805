package app.core;

/**
 * A request that could not be made or was answered with an error.
 */
public class RequestException extends Exception {
    public RequestException() {
    }

    public RequestException(String message) {
        super(message);
    }
}
