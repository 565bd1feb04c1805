package app.core;

/**
 * A failed ad load, handed to the load callbacks' onPrivate; listeners are told its message.
 */
public class AdRequestException extends Exception {
    public AdRequestException(String message) {
        super(message);
    }
}
