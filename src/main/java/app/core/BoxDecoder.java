package app.core;

import java.io.IOException;

/**
 * Reads the next box from the source's current position; the source is left after the box.
 * Throws EOFException when the source ends inside a box.
 */
public interface BoxDecoder {
    BufferWriter decode(ByteBufferDataSource source, BufferSink parent) throws IOException;
}
