package app.core;

import java.io.IOException;

/**
 * Thrown when an encoder's fixed buffer has no room left for the bytes being written.
 */
public final class OutOfSpaceException extends IOException {
    public static final String MESSAGE = "CodedOutputStream was writing to a flat byte array and ran out of space.";

    public OutOfSpaceException(Throwable cause) {
        super(MESSAGE, cause);
    }

    public OutOfSpaceException(String explanation, Throwable cause) {
        super(MESSAGE + ": " + explanation, cause);
    }
}
