package app.core;

import java.io.IOException;

/**
 * An I/O failure while reading a data stream, carrying the exception that caused it.
 */
public class DataStreamException extends IOException {
    public DataStreamException(IOException cause) {
        super(cause);
    }
}
