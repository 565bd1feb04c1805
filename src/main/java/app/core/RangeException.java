package app.core;

import java.io.IOException;

/**
 * Thrown when a response covers a different byte range than the one asked for.
 */
public class RangeException extends IOException {
    public RangeException(String message) {
        super(message);
    }
}
