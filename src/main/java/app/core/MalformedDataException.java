package app.core;

/**
 * A parse error for a container whose data is malformed.
 */
public final class MalformedDataException extends ParseError {
    public MalformedDataException(String message) {
        super(message, null);
    }

    public static MalformedDataException create(String message) {
        return new MalformedDataException(message);
    }
}
