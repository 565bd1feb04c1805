package app.core;

import java.io.IOException;

/**
 * Receives the bytes of a byte sequence being written out.
 */
public abstract class ByteOutputWriter {
    /** Writes length bytes of value starting at offset. */
    public abstract void write(byte[] value, int offset, int length) throws IOException;
}
